/*
 * Handles a click on a TSLUI dialog. It logs the click, tells the dialog to dispatch and finish,
 * and then reports the click to Sensors Data auto-tracking.
 */
package unnamed

import android.view.View
import com.app.ads.TSLUI
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogDismissClickListener(
    val dialog: TSLUI
) : View.OnClickListener {

    override fun onClick(v: View) {
        TimingLogger.log(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), null, 1)
        dialog.dispatchAndFinish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
