/*
 * Handles ad events for a YuViActivity, always calling the base handler first. A successful load
 * starts the activity's firstAdLoader if one is set. A failure, a close or a dismissal tears the
 * ads down through YuViActivity.destroyAds.
 */
package unnamed

import com.zenlenor.nlvqx.YuViActivity

class InterstitialAdListener(val activity: YuViActivity) : AdListenerBase() {
    override fun onAdLoaded() {
        super.onAdLoaded()

        // The safe call skips the load when firstAdLoader is null.
        activity.firstAdLoader?.run { startLoad(activity) }

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            .run { activity.adUnitIdFirst + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) }
    }

    override fun onAdFailed(errorMsg: String?) {
        super.onAdFailed(errorMsg)

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            .run { activity.adUnitIdFirst + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) }

        // Failure, close and dismissal all end in this teardown, while an impression does not.
        YuViActivity.destroyAds(activity)
    }

    override fun onAdImpression() {
        super.onAdImpression()

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            .run { activity.adUnitIdFirst + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) }
    }

    override fun onAdClosed() {
        super.onAdClosed()

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            .run { activity.adUnitIdFirst + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) }

        YuViActivity.destroyAds(activity)
    }

    override fun onAdDismissed() {
        super.onAdDismissed()

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            .run { activity.adUnitIdFirst + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) }

        YuViActivity.destroyAds(activity)
    }


}
