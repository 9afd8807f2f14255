package unnamed;

import android.view.View;

import com.app.main.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ViewClickTracker implements View.OnClickListener {
    public static final ViewClickTracker INSTANCE = new ViewClickTracker();

    @Override
    public final void onClick(View v) {
        int index = MainActivity.index;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
