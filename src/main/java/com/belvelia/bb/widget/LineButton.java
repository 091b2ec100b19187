package com.belvelia.bb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvelia.resources.ResourceIds;

/**
 * A clickable settings row: an optional image, the row's text, a value on the right, an optional
 * "hot" badge and a dot that flags something new. Attributes come from the LineButton styleable.
 */
public class LineButton extends LinearLayout {

	private TextView textView;
	private TextView valueView;
	private View dotView;

	public LineButton(Context context) {
		this(context, null);
	}

	public LineButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setClickable(true);
		setMinimumHeight(dp(48));
		setPadding(dp(12), dp(8), dp(12), dp(8));

		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LineButton);
		if (a.getBoolean(ResourceIds.Styleable.LineButton_showImage, a.hasValue(ResourceIds.Styleable.LineButton_image))) {
			ImageView image = new ImageView(context);
			image.setImageDrawable(a.getDrawable(ResourceIds.Styleable.LineButton_image));
			addView(image, new LayoutParams(
					a.getDimensionPixelSize(ResourceIds.Styleable.LineButton_imageWidth, dp(24)),
					a.getDimensionPixelSize(ResourceIds.Styleable.LineButton_imageHeight, dp(24))));
		}

		textView = new TextView(context);
		textView.setText(a.getText(ResourceIds.Styleable.LineButton_text));
		textView.setTextColor(a.getColor(ResourceIds.Styleable.LineButton_textColor, Color.BLACK));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				a.getDimension(ResourceIds.Styleable.LineButton_textSize, sp(16)));
		textView.setPadding(dp(8), 0, dp(8), 0);
		addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		if (a.getBoolean(ResourceIds.Styleable.LineButton_showHot, a.hasValue(ResourceIds.Styleable.LineButton_hot))) {
			ImageView hot = new ImageView(context);
			hot.setImageDrawable(a.getDrawable(ResourceIds.Styleable.LineButton_hot));
			addView(hot, new LayoutParams(
					a.getDimensionPixelSize(ResourceIds.Styleable.LineButton_hotWidth, dp(24)),
					a.getDimensionPixelSize(ResourceIds.Styleable.LineButton_hotHeight, dp(16))));
		}

		dotView = new View(context);
		GradientDrawable dot = new GradientDrawable();
		dot.setShape(GradientDrawable.OVAL);
		dot.setColor(Color.RED);
		dotView.setBackgroundDrawable(dot);
		addView(dotView, new LayoutParams(dp(8), dp(8)));
		setDot(a.getBoolean(ResourceIds.Styleable.LineButton_dot, false));

		valueView = new TextView(context);
		valueView.setText(a.getText(ResourceIds.Styleable.LineButton_value));
		valueView.setTextColor(a.getColor(ResourceIds.Styleable.LineButton_valueColor, Color.DKGRAY));
		valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				a.getDimension(ResourceIds.Styleable.LineButton_valueSize, sp(14)));
		valueView.setPadding(dp(8), 0, 0, 0);
		valueView.setVisibility(a.getBoolean(ResourceIds.Styleable.LineButton_showValue, true) ? VISIBLE : GONE);
		addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		a.recycle();
	}

	public void setValue(String value) {
		valueView.setText(value);
	}

	public void setDot(boolean show) {
		dotView.setVisibility(show ? VISIBLE : GONE);
	}

	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	private float sp(float value) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
	}
}
