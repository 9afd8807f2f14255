package unnamed;

import android.view.View;

import com.app.sdk.major.activity.LogoutTipActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** "Cancel" on the account-closing cancel confirmation: back to the closing-in-progress notice (LogoutTipClickListener2 the other way). */
public final class CancelClickListener implements View.OnClickListener {
    public final LogoutTipActivity activity;

    public CancelClickListener(LogoutTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelConfirmView.setVisibility(View.INVISIBLE);
        activity.logoutingView.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
