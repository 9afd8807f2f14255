package unnamed

import android.view.View
import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** HygasActivity's close button (top corner): reports the close and leaves the page. */
class AppClickListener(@JvmField val activity: HygasActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.logEvent("hygas_page_close", activity.appPackage)
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
