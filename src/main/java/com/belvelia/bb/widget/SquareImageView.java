/*
 * Rounded-corner image view forced to be square, with its side taken from the width the parent
 * allows.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The following methods are overridden to accommodate layout modification:
 * <ul>
 * <li>onMeasure</li>
 * </ul>
 */
public class SquareImageView extends RoundRectImageView {

    /**
     * @see RoundRectImageView#RoundRectImageView(Context)
     */
    public SquareImageView(Context context) {
        super(context);
    }

    /**
     * @see RoundRectImageView#RoundRectImageView(Context, AttributeSet)
     */
    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @see RoundRectImageView#RoundRectImageView(Context, AttributeSet, int)
     */
    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Both sides become exactly the measured width. A width spec of exactly 300 with a height
        // of at most 500 yields 300x300, while an unspecified width yields a side of 0.
        int nSize = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);

        super.onMeasure(nSize, nSize);
    }
}
