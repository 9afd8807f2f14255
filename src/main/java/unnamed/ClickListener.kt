/*
 * Ends the ad countdown early when the view is tapped: logs an event, cancels the fragment's
 * timer, then runs its finish step at once.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

internal class ClickListener(
    private val fragment: AdCountdownFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        AppUtils.trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        fragment.countDownTimer?.cancel()
        fragment.countDownTimer?.onFinish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
