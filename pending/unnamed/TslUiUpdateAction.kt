package unnamed

import com.loading.ui.TSLUI

class TslUiUpdateAction(private val host: TSLUI) : () -> Unit {
    override fun invoke() {
        val display = StringDecoder2.decode(byteArrayOf(), ByteArray(0)) + host.prefix + StringDecoder2.decode(byteArrayOf(), ByteArray(0)) + (host.stage == 3)
        DebugLog.log(display, null, 1)
        
        val activity = host
        if (activity.stage == 3) {
            DebugLog.log(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), null, 1)
            
            val adType = AdSceneManager.instance
            if (adType.isSceneReady(activity.suffix)) {
                DebugLog.log(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), null, 1)
                adType.addListener(activity.container)
            }
            
            activity.secondaryLoader?.loadOnActivity(ActivityTracker3.currentActivity())
        } else {
            activity.pendingFlag = true
        }
    }
}
