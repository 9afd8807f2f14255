package unnamed;

/**
 * Callbacks for ad load, click, close, failure and skip events, plus OAID, init and finish
 * notifications.
 */
public interface AdCallback5 {
    void shouldFallback();

    void onAdLoaded();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String reason);

    void onSkippedVideo();

    void onOaidReady();

    void onOaidSaved();

    void onInitDone();

    void onFinished();
}
