package unnamed

import android.view.View
import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** HygasActivity's "back to the app" button: reports the choice and closes the page (the app stays installed). */
class ActivityFinishClickListener(@JvmField val activity: HygasActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.logEvent("hygas_back_app", activity.appPackage)
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
