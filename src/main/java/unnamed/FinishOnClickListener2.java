/*
 * Click handler that closes the host screen. On each click it finishes the activity unless it is
 * already finishing, then reports the click to Sensors analytics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.velvitra.pemgn.ui.CommonTitleBar;

import java.util.Objects;

public final class FinishOnClickListener2 implements View.OnClickListener {
    public final CommonTitleBar titleBar;
    public final Context context;

    public FinishOnClickListener2(CommonTitleBar titleBar, Context context) {
        this.titleBar = titleBar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        CommonTitleBar bar = this.titleBar;
        Context context = this.context;
        // A null title bar throws NullPointerException here, before the activity is touched.
        Objects.requireNonNull(bar);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
