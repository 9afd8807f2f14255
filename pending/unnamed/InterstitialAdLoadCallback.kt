package unnamed

import android.app.Activity

/**
 * 广告加载完成回调：标记已加载，若需要则立即展示。
 */
class InterstitialAdLoadCallback(@JvmField val callback: RecomposeReuse) : SampleRequest() {

    override fun onAdLoaded() {
        // 解码结果未被使用
        StringEncoder.encode(byteArrayOf(), byteArrayOf())
        StringEncoder.encode(byteArrayOf(), byteArrayOf()) + callback.showWhenLoaded
        callback.isLoaded = true
        if (callback.showWhenLoaded) {
            val owner = callback
            try {
                val activity: Activity? = ActivityTracker.currentActivity()
                val ad = owner.loadedAd
                if (ad != null) {
                    ad.show(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
