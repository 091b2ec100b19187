/*
 * Abstract image view that clips its drawable to a mask bitmap supplied by subclasses through
 * init. Each draw paints the drawable, stretched to the whole view, into an offscreen layer. It
 * then draws the mask over it with DST_IN, which keeps the drawable's pixels only where the mask
 * is opaque. The mask is built on the first draw with a drawable and reused until it is recycled.
 * The layer is restored in a finally block whenever it was saved.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.belvelia.talk.util.LogUtil;

/**
 * 不规则图片蒙板化的ImageView。
 */
public abstract class MaskedImageView extends RemoteImageView {

    /**
     * Shared by all instances. DST_IN scales the layer already drawn by the mask's alpha and
     * discards the mask's colors.
     */
    private static final Xfermode maskXfermode;

    static {
        maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * Holds the result of init. It is rebuilt only when it is null or has been recycled.
     */
    private Bitmap maskBitmap;
    private Paint maskPaint;

    /**
     * 使用一个自定义的不规则蒙板形成蒙板布局。
     *
     * @param context
     * 上下文对象。
     * @see RemoteImageView#RemoteImageView(Context)
     */
    public MaskedImageView(Context context) {
        super(context);
    }

    /**
     * 使用一个自定义的不规则蒙板形成蒙板布局。
     *
     * @param context
     * 上下文对象。
     * @param attrs
     * 布局文件中的属性集合。
     * @see RemoteImageView#RemoteImageView(Context, AttributeSet)
     */
    public MaskedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 使用一个自定义的不规则蒙板形成蒙板布局。
     *
     * @param context
     * 上下文对象。
     * @param attrs
     * 布局文件中的属性集合。
     * @param defStyle
     * 被应用到视图中的默认风格。
     * @see RemoteImageView#RemoteImageView(Context, AttributeSet, int)
     */
    public MaskedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 初始化不规则蒙版。
     *
     * @return 一个不规则的蒙版。
     */
    public abstract Bitmap init();

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int saveCount = -1;
            try {
                if (maskPaint == null) {
                    maskPaint = new Paint();
                    maskPaint.setFilterBitmap(false);
                    maskPaint.setXfermode(maskXfermode);
                    maskPaint.setAntiAlias(true);
                }
                // The offscreen layer limits DST_IN to the drawable's pixels. Drawing straight
                // onto the canvas would also cut away whatever lies beneath the view.
                saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG |
                        Canvas.CLIP_SAVE_FLAG |
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                // The bounds are reset to the full view on every draw, and super.onDraw is not
                // called, so ImageView's scale type and matrix do not apply here.
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);
                if (maskBitmap == null || maskBitmap.isRecycled())
                    maskBitmap = init();
                canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            } catch (Exception ex) {
                String err = "Attempting to draw with recycled bitmap. View ID = " + getId();
                LogUtil.reportError(getContext(), err, ex);
            } finally {
                // A value of -1 means saveLayer never ran, so there is nothing to restore.
                if (saveCount != -1)
                    canvas.restoreToCount(saveCount);
            }
        }
    }
}
