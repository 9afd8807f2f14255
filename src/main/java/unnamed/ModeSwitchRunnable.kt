/*
 * Shows an interstitial ad whose placement string is chosen by mode (1, 2 or any other value). It
 * passes a callback that runs PageSwitchRunnable with the same activity and mode.
 */
package unnamed

import com.zenlenor.nlvqx.YuBagActivity

class ModeSwitchRunnable(private val activity: YuBagActivity, private val mode: Int) : Runnable {
    override fun run() {
        activity.showInterstitialAd(
            when(mode){
                1 -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                2 -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
        ) {
            PageSwitchRunnable(activity, mode).run()
        }
    }
}
