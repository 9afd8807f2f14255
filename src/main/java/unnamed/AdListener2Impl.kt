package unnamed

/**
 * [AdListener2] over the caller's lambdas, for [AdLoader3.showBannerAd]: that loader reports the ad's close as
 * onAdRequested and an ad that will not show as onAdOpened (then onAdFailed).
 */
class AdListener2Impl(
    private val onCancel: (() -> Unit)?,
    private val onLoaded: (() -> Unit)?,
    private val onFailed: ((String?) -> Unit)?,
    private val onSkip: (() -> Unit)?,
    private val onClosed: (() -> Unit)?,
    private val onClicked: (() -> Unit)?,
    private val onImpression: (() -> Unit)?
) : AdListener2() {
    override fun onAdRequested() {
        onClosed?.invoke()
    }

    override fun onAdOpened() {
        onCancel?.invoke()
    }

    override fun onAdLoaded() {
        onLoaded?.invoke()
    }

    override fun onAdFailed(msg: String?) {
        onFailed?.invoke(msg)
    }

    override fun onAdClicked() {
        onClicked?.invoke()
    }

    override fun onAdImpression() {
        onImpression?.invoke()
    }
}
