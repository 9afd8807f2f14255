/*
 * Holds interstitial and rewarded ad managers plus a listener. The static helper either builds and
 * reloads an interstitial manager, or reports the ad as closed when the plaque check is off.
 */
package unnamed

import android.app.Activity

class AdLoader2 {

    @JvmField
    var interstitialAd: AdCacheManager? = null
    @JvmField
    var rewardedAd: AdCacheManager? = null
    @JvmField
    var listener: AdListenerBase? = null

    companion object {
        @JvmField
        val adPlacement: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val adRequestId: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun showInterstitial(adLoader2: AdLoader2, activity: Activity) {
            // When the check is off, the listener's onAdClosed runs at once, so the caller's close
            // path still runs with no ad shown.
            if (PlaqueManager.isEnabled()) {
                val adRequest = AdRequest3(adRequestId)
                val loadContext = AdLoaderListener(adLoader2, activity)
                val interstitialAdManager = AdCacheManager(activity, adRequest, null, loadContext)
                adLoader2.interstitialAd = interstitialAdManager
                interstitialAdManager.reload()
            } else {
                val l = adLoader2.listener
                l?.onAdClosed()
            }
        }
    }

}
