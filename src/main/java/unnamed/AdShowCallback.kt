/*
 * Adapts the caller's optional lambdas to AdListener2: each overridden event calls its matching
 * lambda when one was supplied and otherwise does nothing.
 */
package unnamed

/** [AdListener2] over the caller's lambdas, for [AdManager.showAd] (which reports each event under its own name). */
class AdShowCallback(
    private val onCancel: (() -> Unit)?,
    private val onLoaded: (() -> Unit)?,
    private val onFailed: ((String?) -> Unit)?,
    private val onSkip: (() -> Unit)?,
    private val onClosed: (() -> Unit)?,
    private val onClicked: (() -> Unit)?,
    private val onImpression: (() -> Unit)?
) : AdListener2() {
    /**
     * No lambda is taken for the request event, so it is dropped here.
     */
    override fun onAdRequested() {
    }

    override fun onAdLoaded() {
        onLoaded?.invoke()
    }

    override fun onAdFailed(msg: String?) {
        // The failure message is passed on as given, null included.
        onFailed?.invoke(msg)
    }

    override fun onAdImpression() {
        onImpression?.invoke()
    }

    override fun onAdClosed() {
        onClosed?.invoke()
    }

    override fun onAdClicked() {
        onClicked?.invoke()
    }
}
