/*
 * A back-button handler for LGSdkWebActivity. While the activity's WebView has history, a click
 * steps back one page and then calls updateBackButtonOf. Once no history is left, the click
 * finishes the activity. Every path ends by timing the work and reporting the click to
 * SensorsDataAutoTrackHelper.
 */
package com.app.sdk.major.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TimingLogger;

public class LGSdkWebActivity$8 implements View.OnClickListener {
    public final LGSdkWebActivity activity;

    public LGSdkWebActivity$8(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long startTime = System.currentTimeMillis();
        // With no WebView there is nothing to navigate, so the click is only timed and tracked.
        if (LGSdkWebActivity.getWebView(this.activity) == null) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377864L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            if (LGSdkWebActivity.getWebView(this.activity).canGoBack()) {
                LGSdkWebActivity.getWebView(this.activity).goBack();
                // Runs only after a successful step back, so the activity sees the new history
                // position.
                LGSdkWebActivity.updateBackButtonOf(this.activity);
            } else {
                // With no history left, finishing the activity is the only way out.
                this.activity.finish();
            }

            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377864L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
