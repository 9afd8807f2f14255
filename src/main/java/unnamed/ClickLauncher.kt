package unnamed

import android.view.View
import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** HygasActivity's finish picture: opens the app through its launch entry and closes the page. */
class ClickLauncher(@JvmField val activity: HygasActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.logEvent("hygas_open_app", activity.appPackage)
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
