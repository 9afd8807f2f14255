package unnamed

import android.app.Activity

/** The rewarded ad of an AdLoader2: shown once loaded; its failure or close ends the owner's ad (as AdLoaderListener does for the interstitial). */
class FullScreenAdListener(
    private val owner: AdLoader2,
    private val activity: Activity
) : AdListenerBase() {

    override fun onAdLoaded() {
        owner.rewardedAd?.startLoad(activity)
    }

    override fun onAdFailed(msg: String?) {
        owner.listener?.onAdClosed()
    }

    override fun onAdClosed() {
        owner.listener?.onAdClosed()
    }
}
