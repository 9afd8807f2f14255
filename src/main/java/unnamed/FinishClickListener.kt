/*
 * On click, logs an event with the view model's appPackage, finishes the activity, then passes the
 * clicked view to SensorsDataAutoTrackHelper for tracking.
 */
package unnamed

import android.view.View
import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinishClickListener(@JvmField val activity: HygasActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.run {
            viewModel.run {
                logEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), appPackage)
            }
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
