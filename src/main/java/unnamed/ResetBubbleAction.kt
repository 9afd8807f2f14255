/*
 * Records a tracking event, hides the pause view and resets the bubble text. It then sets the
 * provider's scroll and timer flags, clears isReady and resets its idle timer.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.caltetia.AiProcessProvider

class ResetBubbleAction(
    private val pause: ImageView,
    private val provider: AiProcessProvider,
    private val bubble: TextView
) : () -> Unit {
    override fun invoke() {
        trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        pause.setViewGone()
        provider.scrollDetected = true
        provider.timerEnabled = true
        bubble.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        provider.isReady = false
        // All provider flags are set before resetIdleTimer runs, so the reset is called with them
        // already in place.
        provider.resetIdleTimer()
    }
}
