package unnamed

class AdCallbacks(private val onClicked: (() -> Unit)?,
                  private val onClosed: (() -> Unit)?,
                  private val onFailed: ((String) -> Unit)?,
                  private val onLoaded: (() -> Unit)?,
                  private val onShown: (() -> Unit)?,
                  private val onRewarded: (() -> Unit)?,
                  private val onVideoEnded: (() -> Unit)?,
                  private val onSkipped: (() -> Unit)?,
                  private val onPaused: (() -> Unit)?) : AdListenerBase() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        onLoaded?.invoke()
    }

    override fun onAdFailed(s: String?) {
        super.onAdFailed(s)
        s?.let { onFailed?.invoke(it) }
    }

    override fun onAdShown(error: AdError2?) {
        super.onAdShown(error)
        onShown?.invoke()
    }

    override fun onAdRewarded() {
        super.onAdRewarded()
        onRewarded?.invoke()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
        onSkipped?.invoke()
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
        onVideoEnded?.invoke()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        onClicked?.invoke()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        onClosed?.invoke()
    }

    override fun onAdPaused() {
        super.onAdPaused()
        onPaused?.invoke()
    }

    override fun onAdExposed() {
        super.onAdExposed()
    }

    override fun onAdError(error: AdError2?) {}

    override fun onAdEvent(event: AdEvent?) {}
}
