/*
 * Handles the ad load event by marking the shared RecomposeReuse as loaded and, when it asked to
 * show on load, showing its loaded ad.
 */
package unnamed

import android.app.Activity

/**
 * 广告加载完成回调：标记已加载，若需要则立即展示。
 */
class InterstitialAdLoadCallback(@JvmField val callback: RecomposeReuse) : AdListenerBase() {

    override fun onAdLoaded() {
        // 解码结果未被使用
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + callback.showWhenLoaded
        // This is set before the show check, so it stays true even when nothing is shown.
        callback.isLoaded = true
        if (callback.showWhenLoaded) {
            val owner = callback
            try {
                // The top activity may be null and is passed on as is; errors from show are only
                // printed.
                val activity: Activity? = ActivityTracker3.getTopActivity()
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
