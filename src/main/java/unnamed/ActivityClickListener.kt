/*
 * Click handler that records an event on the activity, calls the splash check, then reports the
 * click to the auto-tracking helper.
 */
package unnamed

import android.view.View

import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ActivityClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.apply {
            // The event is tracked with an empty second argument.
            trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
        }
        AppContextHolder.canShowSplash()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
