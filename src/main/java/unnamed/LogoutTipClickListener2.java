/*
 * Handles a click in LogoutTipActivity by swapping the logging-out view for the cancel-confirm
 * view. The click is then reported through SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LogoutTipActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LogoutTipClickListener2 implements View.OnClickListener {
    public final LogoutTipActivity activity;

    public LogoutTipClickListener2(LogoutTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        long startTime = System.currentTimeMillis();
        // INVISIBLE hides the view but keeps its layout space, so the surrounding layout does not
        // shift.
        activity.logoutingView.setVisibility(View.INVISIBLE);
        activity.cancelConfirmView.setVisibility(View.VISIBLE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377882L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        // The click is tracked after the views are swapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
