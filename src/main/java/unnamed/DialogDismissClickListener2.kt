/*
 * Dismisses the dialog, then calls onAction04 on its clickListener if one is set, then reports the
 * click to analytics tracking.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogDismissClickListener2(private val dialog: BaseAgreementFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.clickListener?.onAction04()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
