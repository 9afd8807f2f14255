package unnamed

import com.zenlenor.nlvqx.YuRemActivity

class ActivityRunnable(private val act: YuRemActivity) : java.lang.Runnable {
    override fun run() {
        act.loadAd(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), null, ShowCallback.sceneCallbacks)
    }
}
