/*
 * Listens to ad lifecycle events for a YuLoActivity and runs onComplete when the ad ends, whether
 * it was closed, dismissed or failed. A successful load instead starts loading the activity's
 * reward ad, and a shown ad only logs.
 */
package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class AdCloseCallback (  //广告的回调
    private val activity: YuLoActivity,
    private val message: String, private val onComplete: Runnable
) : AdListenerBase() {
    override fun onAdClosed() {
        super.onAdClosed()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // onComplete has no guard, so it runs once for each close, dismiss or failure event the
        // listener receives.
        onComplete.run()
    }

    override fun onAdFailed(error: String?) {
        super.onAdFailed(error)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        onComplete.run()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val rewardAd = activity.rewardAd
        // When the activity has no reward ad, no load is started.
        rewardAd?.startLoad(activity)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    //广告关闭
    override fun onAdDismissed() {
        super.onAdDismissed()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        onComplete.run()
    }

    //广告展示了
    override fun onAdShown() {
        super.onAdShown()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
