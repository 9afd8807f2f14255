/*
 * On click, passes false to the dialog's optional result callback, dismisses the dialog, then
 * reports the click to tracking.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissClickListener(val dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.resultCallback?.invoke(false)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
