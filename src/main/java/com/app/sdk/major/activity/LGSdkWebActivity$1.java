/*
 * A click listener that only times its empty body and then reports the click to
 * SensorsDataAutoTrackHelper. The activity passed to the constructor is not stored, so a click has
 * no effect on it.
 */
package com.app.sdk.major.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TimingLogger;

public class LGSdkWebActivity$1 implements View.OnClickListener {
    public LGSdkWebActivity$1(LGSdkWebActivity activity) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377862L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
