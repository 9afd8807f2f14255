package unnamed;

/**
 * Ad event listener with empty defaults: a caller overrides only the events it cares about.
 */
public abstract class AdListenerBase implements AdCallback5 {

    @Override
    public void shouldFallback() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(String reason) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onOaidReady() {
    }

    @Override
    public void onOaidSaved() {
    }

    @Override
    public void onInitDone() {
    }

    @Override
    public void onFinished() {
    }

    public void onAdShown() {
    }

    public void onAdShown(AdError2 error) {
    }

    public void onAdShow() {
    }

    public void onAdShowFailed() {
    }

    public void onAdDismissed() {
    }

    public void onAdRewarded() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdExposed() {
    }

    public void onAdFinished() {
    }

    public void onAdExpired() {
    }

    public void onAdPaused() {
    }

    public void onAdRetry() {
    }

    public void onAdSkipped() {
    }

    public void onVideoComplete() {
    }

    public void onAdRequested() {
    }

    public void onAdEvent(AdEvent event) {
    }

    public void onAdError(AdError2 error) {
    }
}
