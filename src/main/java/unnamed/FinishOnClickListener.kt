/*
 * Creates a click listener that reports an event, finishes the given activity, then passes the
 * view to the Sensors Data auto-track helper.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.app.Activity

fun FinishOnClickListener(activity: Activity) = object : View.OnClickListener {
    override fun onClick(v: View?) {
        EventReporter5.reportEvent(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            "",
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )
        activity.finish()
        // finish() only schedules closing, so tracking still receives the view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
