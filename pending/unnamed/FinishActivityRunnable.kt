package unnamed

import com.zenlenor.nlvqx.YuFuActivity

class FinishActivityRunnable(private val activity: YuFuActivity) : Runnable {
    override fun run() {
        EventReporter3.report(CacheManager.StringDecoder(byteArrayOf(), byteArrayOf()))
        activity.finish()
    }
}
