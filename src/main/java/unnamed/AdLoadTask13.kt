package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class AdLoadTask13(val activity: YuLoActivity,
                   val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        var timer = YuLoActivity.closeTimer
        activity.isPaused = false
        var loadTimeParam = (decode(byteArrayOf(),byteArrayOf()))
        val readyCallback = ActivityReadyRunnable(activity,callback)
        var mAdParam = decode(byteArrayOf(),byteArrayOf())
        var mAdIdParam = decode(byteArrayOf(),byteArrayOf())
        val adLisListener = AdContainer2()
        activity.interstitialAd?.startLoad()
        val mInterstitialAd  = AdCacheManager(activity, AdRequest3(loadTimeParam),
            adLisListener, AdLoadCallback4(activity, loadTimeParam, readyCallback))
        mInterstitialAd.reload()
        decode(byteArrayOf(),byteArrayOf())
        loadTimeParam + decode(byteArrayOf(),byteArrayOf())
        activity.interstitialAd = mInterstitialAd
    }
}
