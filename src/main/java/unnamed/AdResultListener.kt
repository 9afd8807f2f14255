/*
 * Receives ad lifecycle callbacks for a YuReActivity and turns them into follow-up work. Closing
 * and failing both run welcomeCallback after the base handling, so the activity moves on however
 * the ad ends. A load starts the activity's bottomImage, and a show records the host activity.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

/**
 * 广告回调监听器。
 * - 关闭/失败 → 执行 welcomeCallback
 * - 展示 → 按广告类型触发预加载，并记录当前 Activity
 */
class AdResultListener(
    private val activity: YuReActivity,
    private val adType: String,
    private val welcomeCallback: Runnable
) : AdListenerBase() {

    override fun onAdClosed() {
        super.onAdClosed()
        welcomeCallback.run()
        // 结果未使用
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        adType + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onAdFailed(errorMsg: String?) {
        super.onAdFailed(errorMsg)
        welcomeCallback.run()
        // 结果未使用
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        adType + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onAdLoaded() {
        val banner = activity.bottomImage
        // bottomImage may be null, and then nothing is started.
        banner?.startLoad(activity)
    }

    override fun onAdShown() {
        super.onAdShown()
        // Only a matching adType triggers AdManager3.preload; other types skip it.
        if (StringDecoder2.decode(byteArrayOf(), byteArrayOf()) == adType) {
            // 结果未使用
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            adType + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            AdManager3.preload()
        }
        // Recorded on every show, whatever the adType.
        activity.hostActivity = ActivityTracker3.getTopActivity()
        // 结果未使用
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        adType + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
