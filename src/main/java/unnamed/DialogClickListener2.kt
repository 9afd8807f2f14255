package unnamed

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Handles a click by dismissing the agreement dialog, then calling onAction03 on its clickListener
 * if one is set.
 */
class DialogClickListener2(private val dialog: BaseAgreementFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.clickListener?.onAction03()

        // The click is reported to Sensors analytics after the dialog action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
