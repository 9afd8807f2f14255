package unnamed

import android.view.View
import com.app.ads.TransparentLoadingActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogDismissClickListener(
    val dialog: TransparentLoadingActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        EventReporter.report(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), null, 1)
        dialog.dispatchAndFinish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
