/*
 * Waits for the first layout that gives the container a width, then unregisters itself and sets
 * the container's height to the width divided by 16/9.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** Once a wide banner's container (render type 51) is laid out, its height follows its width at 16:9. */
public class NativeAdRenderLayoutCall implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdRender render;
    public final ViewGroup container;

    public NativeAdRenderLayoutCall(NativeAdRender render, ViewGroup container) {
        this.render = render;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        int width = container.getWidth();
        if (width <= 0) {
            return;
        }
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // The cast drops the fraction: a width of 1080 gives 607.
        int height = (int) (width / 1.777777777777778f);
        // requestLayout runs only when the height really changes, and nothing happens when the
        // container has no layout params.
        if (params != null && params.height != height) {
            params.height = height;
            container.requestLayout();
        }
    }
}
