/*
 * Draws a progress ring over a view's content: a full background ring in mBackColor and, on top, a
 * white arc from twelve o'clock whose sweep is 360 degrees times the progress. The ring's bounds
 * are computed in onSizeChanged, so nothing is drawn before the first size change. setProgress
 * only stores the fraction and requests a redraw.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class CircleView extends View {

    /**
     * Stroke width in pixels, also used to inset the ring's bounds.
     */
    private static final int WIDTH = 4;
    private final Paint mPaint = new Paint();
    private final int mBackColor;
    private RectF mCircle;
    private float mProgress;

    public CircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        // The color is parsed once; Color.parseColor throws IllegalArgumentException for a string
        // it cannot parse, so construction would fail.
        mBackColor = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
      long startTime = System.currentTimeMillis();
        // Children are drawn first, so the rings appear on top of them.
        super.dispatchDraw(canvas);
        if (mCircle == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441369105L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        // Background ring first, then the progress arc from the top.
        canvas.save();
        mPaint.setColor(mBackColor);
        canvas.drawArc(mCircle, 0f, 360f, false, mPaint);
        // Both rings share one paint, so its color is switched before each arc.
        mPaint.setColor(Color.WHITE);
        canvas.drawArc(mCircle, -90f, 360f * mProgress, false, mPaint);
        canvas.restore();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441369105L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
      long startTime = System.currentTimeMillis();

        super.onSizeChanged(w, h, oldw, oldh);
        // Left and top are 4 / 2 + 1 = 3, and right and bottom are size - 3, so a 100x100 view
        // gets (3, 3, 97, 97) and the 4-pixel stroke spans 1 to 5 and 95 to 99.
        mCircle = new RectF(WIDTH / 2f + 1, WIDTH / 2f + 1, getMeasuredWidth() - WIDTH + 1, getMeasuredHeight() - WIDTH + 1);
        invalidate();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441369105L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setProgress(float progress) {
      long startTime = System.currentTimeMillis();
        // The fraction is stored as given; 0.5 gives a 180-degree arc.
        mProgress = progress;
        invalidate();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441369105L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
