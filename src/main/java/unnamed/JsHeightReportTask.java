/*
 * Reports a container's height to a WebView page using values captured at construction. It adds a
 * fixed entry and a dp-converted size to the shared JSON object. If the container already has a
 * nonzero height, it adds that height and loads a script built around the JSON into the WebView.
 * Otherwise it hands the same captured values to a LayoutChangeListener attached to the container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.sdk.major.activity.LGSdkWebInterface$11;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsHeightReportTask implements Runnable {
    public final String sceneTypeA;
    public final WebView sceneTypeB;
    public final int pendingTasks;
    public final ViewGroup cacheKey;
    public final JSONObject sceneListeners;
    public final LGSdkWebInterface$11 sceneCallbacks;

    /**
     * Only stores its arguments. run mutates the passed JSONObject in place, so the caller's
     * object also gains the added entries.
     */
    public JsHeightReportTask(LGSdkWebInterface$11 sceneCallbacks, JSONObject sceneListeners, int pendingTasks, ViewGroup cacheKey, String argEvent, WebView argWebView) {
        this.sceneCallbacks = sceneCallbacks;
        this.sceneListeners = sceneListeners;
        this.pendingTasks = pendingTasks;
        this.cacheKey = cacheKey;
        this.sceneTypeA = argEvent;
        this.sceneTypeB = argWebView;
    }

    @Override
    public final void run() {
        AdListenerBase sceneCallbacks = this.sceneCallbacks;
        JSONObject sceneListeners = this.sceneListeners;
        int pendingTasks = this.pendingTasks;
        ViewGroup cacheKey = this.cacheKey;
        String sceneTypeA = this.sceneTypeA;
        WebView sceneTypeB = this.sceneTypeB;
        // Throws NullPointerException before any JSON is written if no callback object was
        // supplied.
        Objects.requireNonNull(sceneCallbacks);
        long startTime = System.currentTimeMillis();
        try {
            sceneListeners.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
            // pendingTasks is treated as a pixel size and stored in dp through pxToDp.
            sceneListeners.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    DisplayUtil2.pxToDp(pendingTasks));

            int height = cacheKey.getHeight();
            // A height of 0 means the container has no layout yet, so no real height can be
            // reported and the work is deferred.
            if (height > 0) {
                sceneListeners.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        DisplayUtil2.pxToDp(height));
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Without a WebView the height still goes into the JSON object, but no script is
                // loaded.
                if (sceneTypeB != null) {
                    // The JSON text is wrapped between two decoded pieces, so the page receives
                    // every entry put above.
                    String script = StringDecoder2.decode(new byte[]{}, new byte[]{}) + sceneListeners.toString()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSHookAop.loadUrl(sceneTypeB, script);
                    sceneTypeB.loadUrl(script);
                }
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Not laid out yet: wait for a layout pass, replacing any listener registered earlier
                LayoutChangeListener listener = new LayoutChangeListener(sceneCallbacks, pendingTasks, sceneListeners, sceneTypeA, sceneTypeB, cacheKey);
                // The tag holds the listener from an earlier run, so repeated runs replace it
                // instead of stacking listeners; this also overwrites any other tag value.
                Object previousTag = cacheKey.getTag();
                if (previousTag instanceof View.OnLayoutChangeListener) {
                    cacheKey.removeOnLayoutChangeListener((View.OnLayoutChangeListener) previousTag);
                }

                cacheKey.setTag(listener);
                cacheKey.addOnLayoutChangeListener(listener);
            }
        } catch (JSONException ignored) {
        }

        // A JSONException silently skips the rest of the report, but the elapsed time is still
        // measured.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377871L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
    }
}
