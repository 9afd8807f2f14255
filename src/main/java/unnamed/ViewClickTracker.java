/*
 * A single shared click listener that passes each click on a view to the analytics auto-track
 * helper.
 */
package unnamed;

import android.view.View;

import com.rennelix.calvetia.UtyqywtfActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ViewClickTracker implements View.OnClickListener {
    /**
     * Holds no state, so this one instance can serve every view.
     */
    public static final ViewClickTracker INSTANCE = new ViewClickTracker();

    @Override
    public final void onClick(View v) {
        int index = UtyqywtfActivity.index;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
