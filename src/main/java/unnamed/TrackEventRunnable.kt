/*
 * Sends a Sensors analytics input event through SensorsEventSender, then records it with the
 * shared SDK context manager.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.event.InputData

class TrackEventRunnable(private val data: InputData) : Runnable {
    override fun run() {
        doTrack(data)
    }

    private fun doTrack(data: InputData) {
        val contextManager = SensorsDataAPI.sharedInstance().saContextManager
        try {
            SensorsEventSender.sendEvent(data, contextManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().saContextManager.trackEvent(data)
    }
}
