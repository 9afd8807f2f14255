package unnamed

import android.view.View
import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** UtyqywtfActivity's back icon: does what the back key does there (shows the dialog). */
class BackButtonClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
