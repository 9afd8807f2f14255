/*
 * Forwards splash-screen ad events from the KsSplashScreenAd listener to the AdCallback5 held in
 * the loader's activity field. The click, show-start, show-end and skip handlers each read the
 * loader's adTag and call StringDecoder2.decode. If activity is non-null, each then reads it again
 * and invokes the mapped callback. Each field read and the whole handler are timed with
 * System.currentTimeMillis, and TimingLogger prints a duration only when it exceeds a fixed
 * threshold. The error handler forwards nothing, and the three download-tips-dialog handlers only
 * time themselves.
 */
package unnamed;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class SplashAdForwarder implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Declared as KsSplashAd but assigned to AdLoader locals in every handler, so KsSplashAd must
     * be assignable to AdLoader. Its adTag and activity fields are the only state the handlers
     * consult.
     */
    public final KsSplashAd loader;

    public SplashAdForwarder(KsSplashAd adLoader) {
        this.loader = adLoader;
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdClicked() {
        // Start of the whole-handler duration, which is compared with the threshold at the end of
        // the method.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long tagReadStart = System.currentTimeMillis();
        String adTag = adLoader.adTag;
        long tagReadTime = System.currentTimeMillis() - tagReadStart;
        // Each small timing uses the same threshold. A field read that takes 0 or 1 ms is far
        // below it, so normally nothing prints.
        if (tagReadTime > 1765441371025L) {
            TimingLogger.printElapsed(tagReadTime, "", System.out);
        }
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        AdLoader adLoader2 = this.loader;
        long activityReadStart = System.currentTimeMillis();
        AdCallback5 activity = adLoader2.activity;
        long activityReadTime = System.currentTimeMillis() - activityReadStart;
        if (activityReadTime > 1765441371025L) {
            TimingLogger.printElapsed(activityReadTime, "", System.out);
        }
        // The callback is optional: when activity is null, the event is dropped and only the
        // timing checks run.
        if (activity != null) {
            AdLoader adLoader3 = this.loader;
            long secondReadStart = System.currentTimeMillis();
            AdCallback5 activity2 = adLoader3.activity;
            long secondReadTime = System.currentTimeMillis() - secondReadStart;
            if (secondReadTime > 1765441371025L) {
                TimingLogger.printElapsed(secondReadTime, "", System.out);
            }
            // A click on the ad is passed straight through as onAdClicked.
            activity2.onAdClicked();
        }
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdShowEnd() {
        // The end of the ad's display is reported to the callback as onAdClosed.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long tagReadStart = System.currentTimeMillis();
        String adTag = adLoader.adTag;
        long tagReadTime = System.currentTimeMillis() - tagReadStart;
        if (tagReadTime > 1765441371025L) {
            TimingLogger.printElapsed(tagReadTime, "", System.out);
        }
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        AdLoader adLoader2 = this.loader;
        long activityReadStart = System.currentTimeMillis();
        AdCallback5 activity = adLoader2.activity;
        long activityReadTime = System.currentTimeMillis() - activityReadStart;
        if (activityReadTime > 1765441371025L) {
            TimingLogger.printElapsed(activityReadTime, "", System.out);
        }
        if (activity != null) {
            AdLoader adLoader3 = this.loader;
            long secondReadStart = System.currentTimeMillis();
            AdCallback5 activity2 = adLoader3.activity;
            long secondReadTime = System.currentTimeMillis() - secondReadStart;
            if (secondReadTime > 1765441371025L) {
                TimingLogger.printElapsed(secondReadTime, "", System.out);
            }
            // This uses the same callback method as onSkippedAd, so AdCallback5 receives identical
            // notifications for a natural end and a skip.
            activity2.onAdClosed();
        }
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdShowError(int i, String str) {
        // Unlike the other ad events, nothing reaches AdCallback5 here, and the error code and
        // message go nowhere.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long tagReadStart = System.currentTimeMillis();
        String adTag = adLoader.adTag;
        long tagReadTime = System.currentTimeMillis() - tagReadStart;
        if (tagReadTime > 1765441371025L) {
            TimingLogger.printElapsed(tagReadTime, "", System.out);
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The total duration comes from TimingLogger.elapsed, given the handler's start time,
        // rather than from a direct subtraction as in the other handlers.
        long totalTime = TimingLogger.elapsed(new byte[]{},
                new byte[]{}, currentTimeMillis);
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onAdShowStart() {
        // The display start follows the same read-decode-forward path as a click, but it is
        // forwarded under a different callback name.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long tagReadStart = System.currentTimeMillis();
        String adTag = adLoader.adTag;
        long tagReadTime = System.currentTimeMillis() - tagReadStart;
        if (tagReadTime > 1765441371025L) {
            TimingLogger.printElapsed(tagReadTime, "", System.out);
        }
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        AdLoader adLoader2 = this.loader;
        long activityReadStart = System.currentTimeMillis();
        AdCallback5 activity = adLoader2.activity;
        long activityReadTime = System.currentTimeMillis() - activityReadStart;
        if (activityReadTime > 1765441371025L) {
            TimingLogger.printElapsed(activityReadTime, "", System.out);
        }
        if (activity != null) {
            AdLoader adLoader3 = this.loader;
            long secondReadStart = System.currentTimeMillis();
            AdCallback5 activity2 = adLoader3.activity;
            long secondReadTime = System.currentTimeMillis() - secondReadStart;
            if (secondReadTime > 1765441371025L) {
                TimingLogger.printElapsed(secondReadTime, "", System.out);
            }
            // The start of the ad's display is delivered to the callback as onOaidSaved.
            activity2.onOaidSaved();
        }
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onDownloadTipsDialogCancel() {
        // The three download-tips-dialog events do no work besides timing an empty interval, so
        // they never print in practice and nothing is forwarded.
        long currentTimeMillis = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onDownloadTipsDialogDismiss() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onDownloadTipsDialogShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }

    @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
    public void onSkippedAd() {
        // A skip is handled exactly like the natural end of display.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long tagReadStart = System.currentTimeMillis();
        String adTag = adLoader.adTag;
        long tagReadTime = System.currentTimeMillis() - tagReadStart;
        if (tagReadTime > 1765441371025L) {
            TimingLogger.printElapsed(tagReadTime, "", System.out);
        }
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        AdLoader adLoader2 = this.loader;
        long activityReadStart = System.currentTimeMillis();
        AdCallback5 activity = adLoader2.activity;
        long activityReadTime = System.currentTimeMillis() - activityReadStart;
        if (activityReadTime > 1765441371025L) {
            TimingLogger.printElapsed(activityReadTime, "", System.out);
        }
        if (activity != null) {
            AdLoader adLoader3 = this.loader;
            long secondReadStart = System.currentTimeMillis();
            AdCallback5 activity2 = adLoader3.activity;
            long secondReadTime = System.currentTimeMillis() - secondReadStart;
            if (secondReadTime > 1765441371025L) {
                TimingLogger.printElapsed(secondReadTime, "", System.out);
            }
            // A skip is reported as onAdClosed, the same method used by onAdShowEnd.
            activity2.onAdClosed();
        }
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1765441371025L) {
            TimingLogger.printElapsed(totalTime, "", System.out);
        }
    }
}
