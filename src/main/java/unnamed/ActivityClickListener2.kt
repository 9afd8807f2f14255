/*
 * On click, asks the activity to load an ad into sceneCallbacks.flRemAd, passing a
 * CancelTimerAndCloseTask for that same activity as the finish task.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenlenor.nlvqx.YuRemActivity

internal class ActivityClickListener2(
    private val activity: YuRemActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = activity
        val callback = YuRemActivity.callback
        activity.loadAd(
            slotId = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            adContainer = activity.sceneCallbacks.flRemAd,
            finishAdTask = CancelTimerAndCloseTask(activity)
        )
        // The click is reported to analytics only after loadAd returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
