/*
 * When run, reports an analytics event and then finishes the given YuFuActivity.
 */
package unnamed

import com.zenlenor.nlvqx.YuFuActivity

class FinishActivityRunnable(private val activity: YuFuActivity) : Runnable {
    override fun run() {
        EventReporter3.report(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        activity.finish()
    }
}
