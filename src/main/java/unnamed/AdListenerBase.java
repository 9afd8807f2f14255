package unnamed;

/**
 * Ad event listener with empty defaults: a caller overrides only the events it cares about.
 */
public abstract class AdListenerBase implements AdListener5 {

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

    /** The loaders' "video played to its end" (onVideoComplete / playCompletion / onVideoPlayEnd ...). */
    @Override
    public void onOaidReady() {
        onVideoComplete();
    }

    /** The loaders' "ad shown": a listener hears it under the name it knows it by. */
    @Override
    public void onOaidSaved() {
        onAdShown();
        onAdShow();
        onAdExposed();
        onAdImpression();
    }

    @Override
    public void onInitDone() {
    }

    /** The loaders' "reward earned" (onRewardVerify / onRewardArrived / onReward ...). */
    @Override
    public void onFinished() {
        onAdRewarded();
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

    public void onAdStarted() {
    }

    public void onAdEvent(AdEvent event) {
    }

    public void onAdError(AdError2 error) {
    }

    /** The splash's fallback loader knows its settings (StartupAdListener). */
    public void onSettingsLoaded(AdSettings2 settings) {
    }

    /** The splash's primary loader was requested with its settings (StartupAdListener2). */
    public void onAdRequested(AdSettings2 settings) {
    }

    @Override
    public void onLoaded(LoadError error) {
    }

    @Override
    public void onShown(LoadError error) {
    }

    @Override
    public void onClicked(AdError2 error) {
    }

    @Override
    public void onClosed(AdError2 error) {
    }

    @Override
    public void onSuccess(AdSettings2 settings) {
    }

    @Override
    public void onFailure(AdSettings2 settings) {
    }
}
