/*
 * Handles a click by running AboutUsSetup.setupActivity on the held activity, then reporting the
 * clicked view to the Sensors Data auto-tracking helper.
 */
package unnamed;

import android.view.View;

import com.ixdevan.tfrgd.AboutUsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AboutUsClickListener implements View.OnClickListener {
  public final AboutUsActivity activity;

  @Override
  public final void onClick(View view) {
    AboutUsSetup.setupActivity(activity);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public AboutUsClickListener(AboutUsActivity activity) {
    this.activity = activity;
  }
}
