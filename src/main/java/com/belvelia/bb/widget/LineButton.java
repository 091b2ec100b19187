/*
 * Builds a horizontal settings row in code: a weighted text view, then an 8dp red dot, then a
 * value text at the right edge. Text, colours and sizes come from the LineButton styleable
 * attributes, read once in the constructor with fallbacks. setValue and setDot change the value
 * and the dot afterwards.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvelia.resources.ResourceIds;

/**
 * A clickable settings row: the row's text, a red dot that flags something new, and a value on
 * the right, with the text and value colours and sizes of the LineButton styleable.
 */
public class LineButton extends LinearLayout {

	private TextView valueView;
	private View dotView;

	public LineButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		setClickable(true);
		setMinimumHeight(dp(48));
		setPadding(dp(12), 0, dp(12), 0);

		// This TypedArray is read for both text views, so it is recycled only after the value
		// view's colour and size are taken.
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LineButton);
		TextView textView = new TextView(context);
		textView.setText(a.getText(ResourceIds.Styleable.LineButton_text));
		textView.setTextColor(a.getColor(ResourceIds.Styleable.LineButton_textColor, Color.BLACK));
		// getDimension returns pixels, hence COMPLEX_UNIT_PX; the 16dp fallback goes through dp()
		// first so that it is in pixels too.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(ResourceIds.Styleable.LineButton_textSize, dp(16)));
		// Width 0 with weight 1 gives the text all the space left over, which pushes the dot and
		// the value to the right edge.
		addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		dotView = new View(context);
		dotView.setBackgroundColor(Color.RED);
		addView(dotView, new LayoutParams(dp(8), dp(8)));
		// The dot starts hidden, and GONE means it takes no space.
		setDot(false);

		valueView = new TextView(context);
		valueView.setTextColor(a.getColor(ResourceIds.Styleable.LineButton_valueColor, Color.DKGRAY));
		valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(ResourceIds.Styleable.LineButton_valueSize, dp(14)));
		a.recycle();
		valueView.setPadding(dp(8), 0, 0, 0);
		addView(valueView);
	}

	public void setValue(String value) {
		valueView.setText(value);
	}

	public void setDot(boolean show) {
		dotView.setVisibility(show ? VISIBLE : GONE);
	}

	private int dp(float value) {
		// Converts dp to pixels with the screen density and truncates; for example, 12dp at
		// density 2.0 gives 24 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
