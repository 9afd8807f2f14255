/*
 * Runs a light around the border with a ValueAnimator that sweeps an angle from 0 to 360 degrees
 * every 2000 ms and repeats forever. Each animation frame stores the angle and redraws.
 * dispatchDraw paints the children first, then strokes a rectangle with a sweep gradient rotated
 * by that angle. updateMarquee must be called whenever visibility or style changes, because only
 * attaching starts the animator and only detaching cancels it on its own.
 */
package com.app.shell.major.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * The frame of a marquee ad banner: a coloured border whose light runs around the ad while it is shown. Style 0 draws
 * no border; with two colour sets (setMultiColors) the border switches set each half turn.
 */
public class AdMarqueeView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Animated value in degrees; one full turn takes one 2000 ms repeat.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private int style = 1;
    private int[] colors = {Color.WHITE, Color.YELLOW};
    private int[] secondColors;
    private float angle;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the skip-drawing flag that a ViewGroup sets by default.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke, for example 12 px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Clearing the second set returns the border to a single colour set.
        this.secondColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        invalidate();
    }

    /** The light runs while the view is shown and stops otherwise. */
    public void updateMarquee() {
        // isShown is false if this view or any ancestor is not visible or not attached, so a
        // hidden banner stops animating.
        if (isShown() && style != 0) {
            // The guard keeps repeated calls from restarting the sweep at 0 degrees.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }

    public boolean isRunning() {
        return animator.isStarted();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateMarquee();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled first so its update listener no longer invalidates a detached
        // view.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the border lies on top of the ad.
        super.dispatchDraw(canvas);
        if (style == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: at angle 200 with a second set given, the second set is drawn, and from 0 up to
        // 180 the first set is drawn.
        int[] shown = secondColors != null && angle >= 180f ? secondColors : colors;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Null positions spread the colours evenly around the centre.
        SweepGradient gradient = new SweepGradient(cx, cy, shown, null);
        // Rotating the gradient by the animated angle makes the bright part travel around the
        // border.
        matrix.setRotate(angle, cx, cy);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        // The stroke is centred on the rectangle's edge, so insetting by half the width (6 px for
        // a 12 px stroke) keeps the whole line inside the view.
        float inset = paint.getStrokeWidth() / 2f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
