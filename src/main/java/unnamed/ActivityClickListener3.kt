/*
 * Click handler that marks the activity as returning from settings, adjusts its display, records
 * an analytics event and then reports the click to the Sensors auto-tracker.
 */
package unnamed

import android.view.View
import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ActivityClickListener3(
    private val activity: UtyqywtfActivity,
) : View.OnClickListener {
    override fun onClick(sensorsView: View?) {
        activity.returningFromSettings = true
        DisplayUtil2.adjustDisplay(activity)
        activity.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        SensorsDataAutoTrackHelper.trackViewOnClick(sensorsView)
    }
}
