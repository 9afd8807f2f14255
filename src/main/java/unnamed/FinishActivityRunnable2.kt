/*
 * Runnable that reports an event through EventReporter3, then finishes the given YuReActivity.
 */
package unnamed

import android.app.Activity

import com.zenlenor.nlvqx.YuReActivity

class FinishActivityRunnable2(@JvmField val activity: YuReActivity) : Runnable {
    override fun run() {
        val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        EventReporter3.report(TAG)

        (activity as Activity).finish()
    }
}
