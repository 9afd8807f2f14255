/*
 * A close-button handler that finishes the owning LGSdkWebActivity straight away, whatever page
 * its WebView shows. It then times the call and reports the click to SensorsDataAutoTrackHelper.
 */
package com.app.sdk.major.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TimingLogger;

public class LGSdkWebActivity$9 implements View.OnClickListener {
    /**
     * Kept so that onClick finishes this exact activity instance.
     */
    public final LGSdkWebActivity activity;

    public LGSdkWebActivity$9(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long startTime = System.currentTimeMillis();
        this.activity.finish();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377864L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
