/*
 * On click, logs an event with the activity's app package, then shows the feedback container. The
 * cast requires sceneCallbacks to be an ActivityHygasBinding.
 */
package unnamed

import android.view.View

import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ShowViewClickListener(private val mActivity: HygasActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        mActivity.viewModel.logEvent(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()), mActivity.appPackage)
        (mActivity.sceneCallbacks as ActivityHygasBinding).flFeedback.visibility = View.VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
