/*
 * A shared click listener that exits the app through ActivityTracker3 and times that call against
 * a fixed threshold. It then reports the click to the Sensors Data autotrack helper.
 */
package unnamed;

import android.view.View;

import com.app.sdk.major.activity.AppUnusableNoticeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrackingClickListener implements View.OnClickListener {

    public static final TrackingClickListener instance = new TrackingClickListener();

    @Override
    public final void onClick(View v) {
        int flags = AppUnusableNoticeActivity.ZERO_FLAG;
        long lastHeartbeat = System.currentTimeMillis();
        ActivityTracker3.exitApp();
        long nowTime = System.currentTimeMillis();
        long delta = nowTime - lastHeartbeat;
        if (delta > 1765441377861L) {
            TimingLogger.log(delta, "", System.out);
        }
        // The tracking call is made last, after the exit and timing steps.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
