/*
 * On click, logs, finishes the host TSLUI screen, then reports the click to Sensors Data
 * auto-tracking.
 */
package unnamed

import android.view.View
import com.app.ads.TSLUI
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinishOnClickListener4(private val host: TSLUI) : View.OnClickListener {
    override fun onClick(v: View?) {
        TimingLogger.log(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), null, 1)

        host.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
