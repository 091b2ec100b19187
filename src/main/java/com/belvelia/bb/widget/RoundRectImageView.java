/*
 * Masked image view whose mask is an opaque rounded rectangle covering the whole view, so the
 * picture appears with rounded corners. The corner radius comes from styled attributes at
 * construction. MaskedImageView builds the mask through init on the first draw.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.belvelia.resources.R;
import com.belvelia.resources.ResourceIds;
import com.belvelia.talk.util.LogUtil;

/**
 * 使用圆角矩形蒙板的ImageView。
 */
public class RoundRectImageView extends MaskedImageView {

    /**
     * Radius in pixels for both axes. The default of 0 gives square corners, and the Context-only
     * constructor always leaves it at 0.
     */
    private float cornerRadius;

    /**
     * \@see com.belvelia.bb.widget.MaskedImageView#MaskedImageView(Context)
     */
    public RoundRectImageView(Context context) {
        super(context);
    }

    /**
     * \@see MaskedImageView#MaskedImageView(Context, AttributeSet)
     */
    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * \@see MaskedImageView#MaskedImageView(Context, AttributeSet, int)
     */
    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadAttributes(context, attrs, defStyle);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.RectangularImage, defStyle, 0);
        if (typedArray != null) {
            // Reads index 0 of the styleable array, converted from its dimension unit to pixels.
            cornerRadius = typedArray.getDimension(0, 0);
            typedArray.recycle();
        }
    }

    @Override
    public Bitmap init() {
        Bitmap bitmap;
        try {
            // Example: a 200x100 view with radius 16 gets a 200x100 mask whose corners are rounded
            // by 16 pixels. A width or height of zero makes createBitmap throw.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFF000000);
            paint.setAntiAlias(true);
            float width = getWidth();
            float height = getHeight();
            RectF rectF = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        } catch (Exception ex) {
            LogUtil.reportError(getContext(), ex.getMessage(), ex);
            // On failure a drawable resource is decoded and used as the mask instead, so drawing
            // can continue.
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo);
        }
        return bitmap;
    }

}
