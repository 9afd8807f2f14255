/*
 * Responds to a click for the activity it holds. With empty status text it shows a long toast.
 * Otherwise it shows the editor binding's content layout and records two events, the second
 * carrying the status text.
 */
package unnamed

import android.view.View
import android.widget.Toast

import com.rennelix.calvetia.UtyqywtfActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ConfirmClickListener(@JvmField val activity: UtyqywtfActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = this.activity
        UtyqywtfActivity.index
        if (activity.statusText.length == 0) {
            Toast.makeText(activity, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
        } else {
            (activity.binding as ShapeEditorBinding).contentLayout.visibility = View.VISIBLE
            activity.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
            activity.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), activity.statusText)
        }
        // This runs after either branch, so every click reaches the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
