/*
 * When run, asks the activity to load an ad, passing a null second argument and the callback
 * wrapped in CallbackRunner2.
 */
package unnamed

import com.zenlenor.nlvqx.YuRemActivity

class CallbackRunnable(
    @JvmField val activity: YuRemActivity,
    @JvmField val callback: (Int) -> Unit
) : Runnable {
    override fun run() {
        activity.apply {
            loadAd(StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
                null, CallbackRunner2(callback))
        }
    }
}
