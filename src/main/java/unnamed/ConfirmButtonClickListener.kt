package unnamed

import android.view.View
import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** The "go" button of UtyqywtfActivity's dialog: reports it and leaves the page. */
class ConfirmButtonClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.trackEvent("dialog_go", "")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
