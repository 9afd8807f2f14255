/*
 * Forwards ad events on behalf of a YuReActivity. A load starts the activity's pending ad against
 * the current top activity, and a show records that top activity as the host. A close or a failure
 * runs the supplied completion callback.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

class AdLoadCallback7(
    val activity: YuReActivity,
    val tag: String,
    val onDone: Runnable
) : AdListenerBase() {

    override fun onAdLoaded() {
        // Taken on the activity's lock, so this start never overlaps other code holding the same
        // lock.
        synchronized(activity.lock) {
            activity.pendingAd.startLoad(ActivityTracker3.getTopActivity())
        }
    }

    override fun onAdShown() {
        super.onAdShown()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        tag + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        activity.hostActivity = ActivityTracker3.getTopActivity()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        onDone.run()
    }

    override fun onAdFailed(error: String?) {
        super.onAdFailed(error)
        onDone.run()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        tag + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
