/*
 * Draws a single round-capped stroke arc that starts at twelve o'clock and sweeps clockwise by a 0
 * to 1 progress fraction. Callers set the stroke color and width through the shared paint and push
 * progress with updateProcess, which triggers a redraw. They may also attach a ValueAnimator,
 * which the view pauses while its window is hidden and resumes when it becomes visible again. The
 * stroke width also sets how far the arc is inset from the view's edges.
 */
package com.app.shell.major.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class CircleProgressView2 extends View {
    private final Paint paint = new Paint();
    /**
     * Supplied from outside; the view never starts it, only pauses and resumes it.
     */
    private ValueAnimator mAnimator;
    /**
     * Half the stroke width; it stays 0 until setProcessWidth is called.
     */
    private float offset;
    private float process = 0;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleProgressView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // STROKE draws only the outline of the arc rather than a filled wedge, and ROUND caps
        // round off both ends.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
      long startTime = System.currentTimeMillis();

        if (canvas == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377892L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        // A finished progress clears the view instead of drawing a full circle.
        if (process == 1) {
            // Only an exact 1 takes this branch; 0.999 still draws an arc of about 359.6 degrees.
            canvas.drawColor(Color.TRANSPARENT);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377892L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }

        // For a 100x100 view with stroke 8, offset is 4 and the arc's bounds are (4, 4, 96, 96),
        // so the stroke's outer edge touches the view edge.
        RectF rectF = new RectF(offset, offset, getMeasuredWidth() - offset, getMeasuredHeight() - offset);
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise; process 0.25 sweeps
        // 90 degrees to three o'clock.
        canvas.drawArc(rectF, -90, process * 360, false, paint);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
      long startTime = System.currentTimeMillis();

        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // A paused animator is resumed and a started one is paused, so an idle or ended
            // animator is left alone.
            if (mAnimator != null && mAnimator.isPaused()) {
                mAnimator.resume();
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            if (mAnimator != null && mAnimator.isStarted()) {
                mAnimator.pause();
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setAnimator(ValueAnimator animator) {
      long startTime = System.currentTimeMillis();

        // Passing null detaches the animator, after which visibility changes have no effect on it.
        this.mAnimator = animator;


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setProcessColor(@ColorInt int color) {
      long startTime = System.currentTimeMillis();
        if (paint == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377892L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        // There is no invalidate here; the new color appears on the next draw.
        paint.setColor(color);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setProcessWidth(float width) {
      long startTime = System.currentTimeMillis();
        if (paint == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377892L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        // A width of 6 gives an offset of 3; like the color, it shows only after the next
        // invalidate.
        paint.setStrokeWidth(width);
        // Inset the arc by half the stroke so it stays inside the view.
        offset = paint.getStrokeWidth() / 2;


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    public void updateProcess(@FloatRange(from = 0, to = 1) float process) {
      long startTime = System.currentTimeMillis();

        // FloatRange is only a lint hint; the value is stored unclamped, so 1.5 reaches drawArc as
        // a 540-degree sweep.
        this.process = process;
        invalidate();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
