/*
 * Animator listener that, after the adapter's default onAnimationEnd, sets one field of the held i
 * to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixigua.touchtileimageview.i;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final i view;

    public AnimationEndListener(i imageView) {
        this.view = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        this.view.愶胻仚弄鞅蠾蜡颃 = null;
    }
}
