/*
 * Draws a spinner within its bounds, driven by a repeating linear ValueAnimator counting from 30
 * to 3600 over ten seconds. Each update snaps the value to a multiple of 30, stores it in rotation
 * and invalidates, so draw runs again. The spoke outline is cached in spokePath and rebuilt only
 * when the size changes. stop removes every listener, and start adds this object back, so updates
 * resume after a stop.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * A spinner drawable of twelve fading spokes that rotates in 30 degree steps.
 */
public class SpinnerDrawable extends PlaceholderDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path spokePath = new Path();

    public SpinnerDrawable() {
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Thickness is a twentieth of the width, at least 1 pixel; a 100 pixel wide drawable gets
        // 5.
        int thickness = Math.max(1, width / 20);

        // Update the spoke path if needed.
        if (lastWidth != width || lastHeight != height) {
            spokePath.reset();
            // The spoke is a horizontal capsule at the right edge, a circle at each end joined by
            // a rectangle spanning from width minus five thicknesses to width minus one.
            spokePath.addCircle(width - thickness, height / 2, thickness, Path.Direction.CW);
            spokePath.addRect(width - thickness * 5, height / 2 - thickness, width - thickness, height / 2 + thickness, Path.Direction.CW);
            spokePath.addCircle(width - thickness * 5, height / 2, thickness, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        // Draw
        canvas.save();
        canvas.rotate(rotation, width / 2, height / 2);
        for (int i = 0; i < 12; i += 1) {
            // Alpha rises by 17 per spoke starting at 85, so brightness grows around the circle.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int degrees = (int) animation.getAnimatedValue();
        // Integer division drops the remainder, so 59 becomes 30 and 60 stays 60.
        int dampened = (degrees / 30) * 30;
        rotation = dampened;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
