/*
 * Scales a banner container's root view to the shape of its measured content view, then starts the
 * container's animator if one is set, timing both the layout step and the whole run. The view can
 * be null, in which case no fitting happens but the animator still starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import java.util.Objects;

public class BannerLayoutTask implements Runnable {
    public final AdContainer container;

    public BannerLayoutTask(AdContainer adContainer) {
        this.container = adContainer;
    }

    public void run() {
        final long nowMs = System.currentTimeMillis();
        AdContainer adContainer = container;
        Objects.requireNonNull(adContainer);
        final long startMs = System.currentTimeMillis();
        ViewGroup view = adContainer.view;
        if (view != null) {
            // Height is divided by width below; a 0 width with a positive height gives Infinity
            // and fits by height, while 0 by 0 gives NaN, which fails the comparison and fits by
            // width.
            float measuredHeight = ((float) view.getMeasuredHeight()) * 1.0f;
            float measuredWidth = (float) adContainer.view.getMeasuredWidth();
            // taller than 16:9
            if (measuredHeight / measuredWidth > 1.7777778f) {
                // For example, 1920 by 1080 gives about 1.78, just over the bound, so height is
                // fitted; a square view gives 1.0 and goes to fitWidth.
                ViewUtils.fitHeight(adContainer.rootView);
            } else {
                ViewUtils.fitWidth(adContainer.rootView);
            }
        }
        ValueAnimator animator = adContainer.animator;
        if (animator != null) {
            animator.start();
        }
        final long l2 = System.currentTimeMillis() - startMs;
        if (l2 > 1765441377917L) {
            TimingLogger.log(l2, "ms)", System.out);
        }
        final long l3 = System.currentTimeMillis() - nowMs;
        if (l3 > 1765441377917L) {
            TimingLogger.log(l3, "ms)", System.out);
        }
    }
}
