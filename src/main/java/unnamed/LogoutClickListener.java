/*
 * Handles a click on a LogoutTipActivity view by running resetLogoutStatus, passing its duration
 * in milliseconds to TimingLogger when it exceeds a fixed threshold, and then reporting the click
 * to the Sensors auto-track helper.
 */
package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LogoutTipActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class LogoutClickListener implements View.OnClickListener {
    public final LogoutTipActivity activity;

    public LogoutClickListener(LogoutTipActivity logoutTipActivity) {
        this.activity = logoutTipActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogoutTipActivity logoutTipActivity = this.activity;
        // A null activity throws here, before any timing or tracking happens.
        Objects.requireNonNull(logoutTipActivity);
        long currentTimeMillis = System.currentTimeMillis();
        logoutTipActivity.resetLogoutStatus();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377882L) {
            TimingLogger.logSlowCall(currentTimeMillis2, "", System.out);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
