/*
 * Exits the given web activity on click, then records the click with Sensors analytics.
 */
package unnamed

import android.view.View

import com.ixdevan.xgwlq.web.ThirdWebActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CloseWebListener(@JvmField val activity: ThirdWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.exitActivity()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
