/*
 * Handles a click on a web activity's close control. When the activity allows going back, has a
 * web view, has an upload pending and has no file chooser open, it runs a script in the page
 * instead of closing. Otherwise it finishes the activity. Both paths time their work, may log it,
 * and report the click to auto-tracking.
 */
package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LGSdkWebActivity;
import com.app.shell.major.view.ObservableWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class FinishOnClickListener3 implements View.OnClickListener {
    /**
     * If this is null, onClick throws NullPointerException through requireNonNull before anything
     * else runs.
     */
    public final LGSdkWebActivity activity;

    public FinishOnClickListener3(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LGSdkWebActivity activity = this.activity;
        Objects.requireNonNull(activity);
        long currentTimeMillis = System.currentTimeMillis();
        if (activity.canGoBack) {
            ObservableWebView webView = activity.webView;
            if (webView != null && activity.uploadPending && !activity.fileChooserPending) {
                // Let the page handle the click via script instead of closing the activity.
                WebViewHelper.evaluateJs(webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765441377865L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // Returning here skips finish(), so the activity and its page stay open.
                return;
            }
        }
        activity.finish();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377865L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        // This runs after finish(), so the click is still reported when the activity closes.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
