package unnamed;

import android.view.View;

/** Shared touch listeners. */
public final class TouchListeners {
    /** Consumes touches on a page's background so they do not reach the views behind the page. */
    public static final View.OnTouchListener sceneCallbacks = (v, event) -> true;

    private TouchListeners() {
    }
}
