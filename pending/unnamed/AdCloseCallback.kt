package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class AdCloseCallback (  //广告的回调
    private val activity: YuLoActivity,
    private val message: String, private val onComplete: Runnable
) : AdListenerBase() {
    override fun onAdClosed() {
        super.onAdClosed()
        CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        message + CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        onComplete.run()
    }

    override fun onAdFailed(error: String?) {
        super.onAdFailed(error)
        CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        message + CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        onComplete.run()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val rewardAd = activity.rewardAd
        rewardAd?.loadOnActivity(activity)
        CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        message + CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
    }

    //广告关闭
    override fun onAdDismissed() {
        super.onAdDismissed()
        CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        message + CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        onComplete.run()
    }

    //广告展示了
    override fun onAdShown() {
        super.onAdShown()
        CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
        message + CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
    }
}
