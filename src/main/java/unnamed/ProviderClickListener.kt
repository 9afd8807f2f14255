/*
 * Decides what a click does from how many keywords the provider has loaded. Each branch first
 * sends its own tracking event and stops the countdown.
 */
package unnamed

import android.view.View

import com.caltetia.G2ProcessProvider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProviderClickListener(val provider: G2ProcessProvider) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With 3 of 5 keywords loaded, the exit dialog is shown. At 5 of 5 or more,
        // showAdAndNavigate runs with an empty string.
        if (provider.currentLoaded < provider.keywordList.size) {
            trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            provider.stopCountdown()
            provider.showExitDialog()
        } else {
            trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            provider.stopCountdown()
            provider.showAdAndNavigate("")
        }
        // The click is reported to SensorsDataAutoTrackHelper after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
