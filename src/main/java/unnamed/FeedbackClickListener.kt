/*
 * On click, hides HygasActivity's feedback panel, then hands the view to the Sensors Data
 * auto-track helper so the click is recorded.
 */
package unnamed

import android.view.View
import com.rennelix.calvetia.HygasActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Closes HygasActivity's feedback panel (the one ShowViewClickListener opens). */
class FeedbackClickListener(@JvmField val activity: HygasActivity) : View.OnClickListener {
    /**
     * The cast needs sceneCallbacks to hold an ActivityHygasBinding; otherwise the click throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        (activity.sceneCallbacks as ActivityHygasBinding).flFeedback.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
