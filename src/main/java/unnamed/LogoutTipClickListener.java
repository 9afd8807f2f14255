/*
 * Click handler that resets the logout status of its LogoutTipActivity, then reports the click to
 * the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LogoutTipActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class LogoutTipClickListener implements View.OnClickListener {
  public final LogoutTipActivity activity;

    public LogoutTipClickListener(LogoutTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
      LogoutTipActivity logoutTipActivity = activity;
      // Throws NullPointerException before any work if the listener was built with a null
      // activity.
      Objects.requireNonNull(logoutTipActivity);
      long _perfStart = System.currentTimeMillis();
      logoutTipActivity.resetLogoutStatus();
      long _perfEnd = System.currentTimeMillis();
      long _perfDuration = _perfEnd - _perfStart;
      if (_perfDuration > 1765441377882L) {
          TimingLogger.logElapsed(_perfDuration, "", System.out);
      }

      // Tracking runs after the reset and is skipped if the reset throws.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
