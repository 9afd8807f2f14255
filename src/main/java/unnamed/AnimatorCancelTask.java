/*
 * Runnable that cancels one ObjectAnimator when run, so a cancel can be posted or scheduled like
 * any other task.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class AnimatorCancelTask implements Runnable {
    public final ObjectAnimator animator;

    @Override
    public final void run() {
        this.animator.cancel();
    }

    public AnimatorCancelTask(ObjectAnimator animator) {
        this.animator = animator;
    }
}
