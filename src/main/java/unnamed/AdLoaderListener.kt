package unnamed

import android.app.Activity

class AdLoaderListener(
    private val owner: AdLoader2,
    private val activity: Activity
) : AdListenerBase() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        owner.interstitialAd?.startLoad(activity)
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        owner.listener?.onAdClosed()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        owner.listener?.onAdClosed()
    }
}
