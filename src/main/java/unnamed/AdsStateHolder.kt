package unnamed

import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * The ad a scene's loading page requests again after the first one: it loads into [requestAd]'s container and is
 * shown once loaded, when the page is still open and (if [requestAd]'s ecpmCheck is on) its price reaches the minimum.
 */
class AdsStateHolder {
    var manager: AdCacheManager? = null
    /** The page that asked and its ad, released when that page goes. */
    @JvmField var activityRef: WeakReference<Activity>? = null
    @JvmField var adRef: WeakReference<AdCacheManager>? = null

    fun requestAd(adId: String, adType: String, activity: Activity, ecpmCheck: Boolean, minEcpm: Double,
                  positionType: Int, container: ViewGroup?) {
        val holder = container?.let { view -> AdContainer2().also { it.setContainer(view) } }
        var loader: AdCacheManager? = null
        loader = AdCacheManager(activity, AdRequest3(adId), holder, object : AdListenerBase() {
            override fun onAdLoaded() {
                val price = loader?.getLoaderInfo()?.getWeight() ?: 0.0
                TimingLogger.log("$adId/$adType loaded again, price $price", null, 1)
                if (!activity.isFinishing && (!ecpmCheck || price >= minEcpm)) {
                    loader?.startLoad(activity)
                }
            }
        })
        loader.positionType = positionType
        manager = loader
        activityRef = WeakReference(activity)
        adRef = WeakReference(loader)
        loader.reload()
    }
}
