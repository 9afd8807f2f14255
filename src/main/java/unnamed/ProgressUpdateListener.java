/*
 * Each animator frame sets the bar to the animated value, which must be an Integer (as from
 * ValueAnimator.ofInt), or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.garvenex.view.StartupView;

/** Moves the splash's progress bar with the animator's value. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StartupView view;

    public ProgressUpdateListener(StartupView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Frames after the view is finished, or with no bar, are skipped.
        if (view.progressBar != null && !view.finished) {
            view.progressBar.setProgress((Integer) animation.getAnimatedValue());
        }
    }
}
