/*
 * Reacts to ad lifecycle callbacks for a YuFuActivity: a load starts the ad on the top activity
 * under a lock, a show records the current top activity, and a close or failure runs the
 * onFinished callback.
 */
package unnamed

import com.zenlenor.nlvqx.YuFuActivity

class ActivityAdListener(
    @JvmField val activity: YuFuActivity,
    @JvmField val message: String,
    @JvmField val onFinished: Runnable
) : AdListenerBase() {
    override fun onAdLoaded() {
        // Synchronising on adLock serialises startLoad with any other code that locks the same
        // object.
        synchronized(activity.adLock) {
            activity.ad.startLoad(AppInitializer.getTopActivity())
        }
    }

    override fun onAdShow() {
        super.onAdShow();
        // the decoded strings are not used further
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        activity.hostActivity = ActivityTracker3.getTopActivity()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        onFinished.run()
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        onFinished.run()

        // the decoded strings are not used further
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
