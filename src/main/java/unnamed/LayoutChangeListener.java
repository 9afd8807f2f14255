/*
 * Ignores layouts with no height. On the first layout with a height it detaches itself, drops its
 * tag from the container and runs a JsHeightReportTask at once on the calling thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.sdk.major.activity.LGSdkWebInterface$11;

import org.json.JSONObject;

/** Waits for an ad container's first layout with a height, then reports that height to the page once. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final AdListenerBase callbacks;
    public final int width;
    public final JSONObject json;
    public final String event;
    public final WebView webView;
    public final ViewGroup container;

    public LayoutChangeListener(AdListenerBase callbacks, int width, JSONObject json, String event, WebView webView, ViewGroup container) {
        this.callbacks = callbacks;
        this.width = width;
        this.json = json;
        this.event = event;
        this.webView = webView;
        this.container = container;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // bottom - top is the new height. A layout of height 0 returns here and leaves the
        // listener attached for the next pass.
        if (bottom - top <= 0) {
            return;
        }
        container.removeOnLayoutChangeListener(this);
        // Clears the tag only while it still points at this listener, so a different object stored
        // there later is kept.
        if (container.getTag() == this) {
            container.setTag(null);
        }
        // The cast requires callbacks to be an LGSdkWebInterface$11; any other AdListenerBase
        // would throw here.
        new JsHeightReportTask((LGSdkWebInterface$11) callbacks, json, width, container, event, webView).run();
    }
}
