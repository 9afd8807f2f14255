/*
 * Click listener that removes the clicked view from a fixed parent ViewGroup, times the removal
 * for TimingLogger and then reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.meldavia.wkdgv.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RemoveViewOnClickListener implements View.OnClickListener {
    public final ViewGroup parent;

    public RemoveViewOnClickListener(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup group = this.parent;
        int i = BaseActivity.INITIAL_STATE;
        long currentTimeMillis = System.currentTimeMillis();
        // The clicked view is expected to be a child of parent; afterwards it is no longer laid
        // out there.
        group.removeView(view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441369104L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        // Tracking runs after removal, so the reported view is already detached.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
