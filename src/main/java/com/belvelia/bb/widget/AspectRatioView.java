/*
 * Makes a plain view square. It first measures the default width and height, then passes one of
 * them back as the exact size for both sides: the height when mode is 1, the width otherwise. Mode
 * is read from styled attributes once, during construction.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.belvelia.resources.ResourceIds;

public class AspectRatioView extends View {

	/**
	 * Chooses which side sets the square. 1 uses the measured height; any other value, including
	 * the default 0, uses the measured width.
	 */
	private int mode;

	public AspectRatioView(Context context) {
		super(context);

		applyAttributes(null, 0);
	}

	public AspectRatioView(Context context, AttributeSet attrs) {
		super(context, attrs);

		applyAttributes(attrs, 0);
	}

	public AspectRatioView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		applyAttributes(attrs, defStyle);
	}

	private void applyAttributes(AttributeSet attrs, int defStyle) {
		TypedArray _attrs = getContext().obtainStyledAttributes(attrs, ResourceIds.Styleable.FixedView, defStyle, 0);
		if(_attrs != null) {
			int n = _attrs.getIndexCount();
			for(int i = 0; i < n; i++) {
				// getIndex gives the position within the styleable array. Only position 0 is read;
				// every other attribute is skipped.
				int I = _attrs.getIndex(i);
				switch (I) {
				case 0:
					mode = _attrs.getInt(I, 0);
					break;
				default:
					break;
				}
			}

			// Returns the typed array to the framework, so it must not be read after this call.
			_attrs.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();

		// Example: a measured size of 400x250 gives 250x250 in mode 1 and 400x400 otherwise,
		// because View's own onMeasure takes the EXACTLY size for both sides.
		int nSize;
		if(mode == 1)
			nSize = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
		else
			nSize = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
		super.onMeasure(nSize, nSize);
	}
}
