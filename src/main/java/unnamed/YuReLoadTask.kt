/*
 * Runnable that reloads a new AdCacheManager, wired to an AdResultListener holding an
 * ImageSwitchTask, and stores it as bottomImage.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

class YuReLoadTask(private val activity: YuReActivity, private val position: Int) : Runnable {

    override fun run() {
        val requestId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val retryRunnable = ImageSwitchTask(activity, position)
        val adRequest = AdRequest3(requestId)
        val adSlotConfig = AdContainer2()
        // Acts on the previous bottomImage, if any, before it is replaced.
        activity.bottomImage?.startLoad()
        val adCacheManager = AdCacheManager(activity, adRequest, adSlotConfig, AdResultListener(activity, requestId, retryRunnable))
        adCacheManager.reload()
        activity.bottomImage = adCacheManager
    }
}
