/*
 * Handles ad lifecycle events for a YuLoActivity. It runs onDone when the ad closes, fails or
 * finishes, so the caller continues on any of those three outcomes. When an ad loads, it also
 * starts loading the activity's interstitial ad. When an ad is shown, it adds nothing beyond the
 * base handler and the discarded log text.
 */
package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class AdLoadCallback4(val activity: YuLoActivity, val message: String, val onDone: Runnable): AdListenerBase() {

    // Each callback decodes its log text and builds the message, but the result is not used.
    override fun onAdClosed() {
        super.onAdClosed()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        onDone.run()
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        onDone.run()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Skipped when the activity's interstitialAd is null. No onDone call follows, because
        // completion waits for a later event.
        activity.interstitialAd?.startLoad(activity)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onAdFinished() {
        super.onAdFinished()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        onDone.run()
    }

    override fun onAdShown() {
        super.onAdShown()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        message + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
