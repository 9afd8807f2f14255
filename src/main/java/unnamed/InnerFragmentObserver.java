package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows the H5 tab's inner page: once its view is up the tab holds its web view; on destroy it lets go. */
public class InnerFragmentObserver implements LifecycleEventObserver {
    public final WebViewFragment fragment;

    public InnerFragmentObserver(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && fragment.innerFragment != null) {
            fragment.webview = fragment.innerFragment.webView;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            fragment.webview = null;
        }
    }
}
