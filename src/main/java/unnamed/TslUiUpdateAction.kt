/*
 * Logs the TSLUI host's prefix and whether its stage equals 3; at stage 3 it may add an overlay
 * and starts the secondary loader with the top activity, otherwise it only sets pendingFlag.
 */
package unnamed

import com.app.ads.TSLUI

class TslUiUpdateAction(private val host: TSLUI) : () -> Unit {
    override fun invoke() {
        val display = StringDecoder2.decode(byteArrayOf(), ByteArray(0)) + host.prefix + StringDecoder2.decode(byteArrayOf(), ByteArray(0)) + (host.stage == 3)
        TimingLogger.log(display, null, 1)
        
        val activity = host
        if (activity.stage == 3) {
            TimingLogger.log(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), null, 1)
            
            val adType = AdSceneManager
            // The overlay is added only when isTypeBOrD accepts the host's suffix, but the load
            // below runs at stage 3 either way.
            if (adType.isTypeBOrD(activity.suffix)) {
                TimingLogger.log(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), null, 1)
                adType.addOverlay(activity.getContainer())
            }
            
            // Skipped when secondaryLoader is null.
            activity.secondaryLoader?.startLoad(ActivityTracker3.getTopActivity())
        } else {
            activity.pendingFlag = true
        }
    }
}
