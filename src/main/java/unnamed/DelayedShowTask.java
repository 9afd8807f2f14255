package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

/** Shows a native ad in its container a moment after it was bound, with the bound view as its click view. */
public final class DelayedShowTask implements Runnable {
    public final AsyncAdBase<?> ad;
    public final View clickView;
    public final ViewGroup container;

    public DelayedShowTask(AsyncAdBase<?> ad, View clickView, ViewGroup container) {
        this.ad = ad;
        this.clickView = clickView;
        this.container = container;
    }

    @Override
    public void run() {
        ad.show(container, Collections.singletonList(clickView));
    }
}
