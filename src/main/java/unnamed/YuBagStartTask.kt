/*
 * Shows an interstitial ad on the activity, passing a FinishToLoginRunnable as its follow-up.
 */
package unnamed

import com.zenlenor.nlvqx.YuBagActivity

class YuBagStartTask(private val activity: YuBagActivity) : Runnable {
    override fun run() {
        activity.showInterstitialAd(StringDecoder2.decode("", ""), FinishToLoginRunnable(activity))
    }

}
