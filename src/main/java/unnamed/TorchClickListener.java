/*
 * Click listener that triggers the capture activity's flashlight handling and then reports the
 * click to the auto-track helper.
 */
package unnamed;

import android.view.View;

import com.king.zxing.CaptureActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TorchClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public TorchClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flashlight action runs before tracking, so an exception thrown here skips the
        // tracking call.
        activity.onFlashlightClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
