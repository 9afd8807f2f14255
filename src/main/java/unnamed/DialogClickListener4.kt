/*
 * Handles a click on a PrivacyDialog button: it passes true to the dialog's result callback if one
 * is set, dismisses the dialog, then reports the click to Sensors analytics.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogClickListener4(private val dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val resultCallback = dialog.resultCallback
        resultCallback?.invoke(true)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
