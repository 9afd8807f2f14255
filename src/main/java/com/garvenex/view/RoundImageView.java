/*
 * Clips the image to a rounded rectangle. The corner radii come from XML attributes, or are
 * replaced at size change by a circle or by custom corners. The draw step paints the rounded path
 * in black into one layer and composites the image over it with SRC_IN, so only pixels inside the
 * path remain.
 */
package com.garvenex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Styleables;

public class RoundImageView extends AppCompatImageView {
    public final Paint maskPaint = new Paint();
    public final Paint fillPaint = new Paint();

    /**
     * 圆角的半径，依次为左上角xy半径，右上角，右下角，左下角
     */
    public float[] cornerRadii;

    /**
     * Rebuilt on every size change from bounds and cornerRadii.
     */
    public Path clipPath;
    public RectF bounds;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public float defaultRadius;
    /**
     * Both flags are only read in onSizeChanged; auto circle wins over custom corners when both
     * are set.
     */
    public boolean isCustomCorner = false;
    public boolean isAutoCircle = false;

    public int customBottomLeftRadius;
    public int customBottomRightRadius;

    public int customTopLeftRadius;
    public int customTopRightRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 2 is the default radius; each corner attribute falls back to it when absent.
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ROUND_IMAGE_VIEW);
        defaultRadius = a.getDimension(2, 0);
        topLeftRadius = a.getDimension(3, defaultRadius);
        topRightRadius = a.getDimension(4, defaultRadius);
        bottomRightRadius = a.getDimension(0, defaultRadius);
        bottomLeftRadius = a.getDimension(1, defaultRadius);
        a.recycle();

        clipPath = new Path();
        bounds = new RectF();
        cornerRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        // SRC_IN keeps image pixels only where the black fill path was drawn.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(0xFF000000);

        customBottomRightRadius = 0;
        customTopRightRadius = 0;
        customBottomLeftRadius = 0;
        customTopLeftRadius = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // The first layer receives the path shape, and the second layer, drawn through maskPaint,
        // masks the image against that shape.
        canvas.saveLayer(bounds, fillPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(clipPath, fillPaint);
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);

        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting prevents the new rounded rect from adding to the old path.
        clipPath.reset();
        bounds.set(0, 0, w, h);

        if (isAutoCircle) {
            // Uses width only: a 100px-wide view gets radius 50 on every corner, which is a circle
            // only when the height equals the width.
            int mRadius = w / 2;
            float[] mCornerRadii = new float[]{mRadius, mRadius, mRadius, mRadius,
                    mRadius, mRadius, mRadius, mRadius};
            cornerRadii = mCornerRadii;
        } else if (isCustomCorner) {
            float[] mCornerRadii = new float[]{customTopLeftRadius, customTopLeftRadius,
                    customTopRightRadius, customTopRightRadius, customBottomRightRadius, customBottomRightRadius,
                    customBottomLeftRadius, customBottomLeftRadius};
            cornerRadii = mCornerRadii;
        }

        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }

    /**
     * Takes effect at the next size change, not immediately.
     */
    public void setAutoCircle(boolean isAutoCircle) {
        this.isAutoCircle = isAutoCircle;
    }

    /**
     * Applies the same radius to all four corners and, like the overload below, takes effect only
     * at the next size change.
     */
    public void setCusCorner(int corner) {
        isCustomCorner = true;
        customTopLeftRadius = this.customTopRightRadius = this.customBottomLeftRadius = this.customBottomRightRadius = corner;
    }

    /** Each corner its own value. This has to be called before layout to apply. */
    public void setCusCorner(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        isCustomCorner = true;
        customTopLeftRadius = topLeft;
        customBottomLeftRadius = bottomLeft;
        customTopRightRadius = topRight;
        customBottomRightRadius = bottomRight;
    }
}
