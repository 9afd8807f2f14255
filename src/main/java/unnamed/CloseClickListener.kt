/*
 * Click handler that hides the content layout of UtyqywtfActivity's binding and reports the click
 * to Sensors analytics.
 */
package unnamed

import android.view.View
import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Closes UtyqywtfActivity's dialog. */
class CloseClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    /**
     * The cast assumes a ShapeEditorBinding; any other binding throws ClassCastException.
     */
    override fun onClick(v: View?) {
        (activity.binding as ShapeEditorBinding).contentLayout.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
