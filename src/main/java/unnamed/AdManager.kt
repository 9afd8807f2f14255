package unnamed

import android.app.Activity

/**
 * Shows the ad of one ad position on the screen in front: the position's waterfall ([AdCacheManager]) loads it
 * and, once loaded, shows it on that activity; the caller's [AdListener2] hears the request and the ad's events.
 */
object AdManager {

    /**
     * @param posId the ad position id
     * @param type the position type the caller asks for (-1: the one the position's config gives)
     * @param listener the caller's events, or null
     */
    @JvmStatic
    fun showAd(posId: String, type: Int, listener: AdListener2?) {
        val activity: Activity? = AppInitializer.getTopActivity()
        listener?.onAdRequested()
        if (activity == null || activity.isFinishing) {
            listener?.onAdFailed(null)
            return
        }
        var manager: AdCacheManager? = null
        manager = AdCacheManager(activity, AdRequest3(posId), null, object : AdListenerBase(), AdListener5 {
            override fun onAdLoaded() {
                listener?.onAdLoaded()
                manager?.startLoad(activity)
            }

            override fun onAdFailed(reason: String?) {
                listener?.onAdFailed(reason)
            }

            override fun onAdClicked() {
                listener?.onAdClicked()
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
            }

            override fun onShown(error: LoadError?) {
                listener?.onAdOpened()
                listener?.onAdImpression()
            }

            override fun onLoaded(error: LoadError?) {}
            override fun onClicked(error: AdError2?) {}
            override fun onClosed(error: AdError2?) {}
            override fun onSuccess(settings: AdSettings2?) {}
            override fun onFailure(settings: AdSettings2?) {}
        })
        if (type >= 0) manager.positionType = type
        manager.reload()
    }
}
