package unnamed

import android.view.View
import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** UtyqywtfActivity's submit button: reports the submission and leaves the page. */
class SubmitClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.trackEvent("submit", "")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
