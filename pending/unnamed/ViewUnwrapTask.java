/*
 * Reads a LoadRequest's listener and tag, calls getWrappedView on its view target, then requires
 * the listener to be non-null.
 */
package unnamed;

import java.util.Objects;

public class ViewUnwrapTask implements Runnable {
    public final LoadRequest holder;

    public ViewUnwrapTask(LoadRequest holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LoadRequest request = this.holder;
        LoadListener listener = request.listener;
        String tag = request.tag;
        request.viewTarget.getWrappedView();
        // Throws NullPointerException when the request has no listener.
        Objects.requireNonNull(listener);
    }
}
