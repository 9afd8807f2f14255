/*
 * Asks the activity to load an interstitial ad with a decrypted string and the default listeners.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

class ActivityRunnable3(private val activity: YuReActivity) : Runnable {

    override fun run() {
        activity.loadInterstitial(
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            InterstitialListeners.DEFAULT
        )
    }
}
