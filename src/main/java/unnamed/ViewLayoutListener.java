package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** Once an ad's own view is laid out, a container that has no height yet takes the view's. */
public class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageLoaderView owner;
    public final View view;

    public ViewLayoutListener(ImageLoaderView owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getHeight() <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = owner.container.getLayoutParams();
        if (params != null && owner.container.getHeight() == 0) {
            params.height = view.getHeight();
            owner.container.requestLayout();
        }
    }
}
