/*
 * Receives the result of a Kuaishou feed ad request for a FeedAdHelper. On an error, or on an
 * empty result, it calls finishLoad and then loadAd with a failure text. On success it keeps the
 * first ad in the helper and passes the ad's media extra info to applyExtras. It then wires the
 * ad's interaction callbacks to the helper's activity listener before reporting onAdLoaded.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** The Kuaishou config feed load of a {@link FeedAdHelper}: keeps the ad and reports load, show, click and close. */
public class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final FeedAdHelper loader;

    public FeedAdLoadListener(FeedAdHelper loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        loader.finishLoad();
        // The failure text is built from the SDK's error code followed by its message.
        loader.loadAd(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(code), message));
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        // Only the first ad is used, so a list whose first entry is null counts as a failed load
        // even if later entries exist.
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            loader.finishLoad();
            loader.loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loader.feedAd = ads.get(0);
        loader.applyExtras(loader.feedAd.getMediaExtraInfo());
        // Each callback reads loader.activity when it fires, so while that field is null, clicks,
        // shows and dislikes are dropped.
        loader.feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (loader.activity != null) loader.activity.onAdClicked();
            }

            @Override
            public void onAdShow() {
                if (loader.activity != null) loader.activity.onOaidSaved();
            }

            @Override
            public void onDislikeClicked() {
                // A dislike tap is reported to the listener as a close.
                if (loader.activity != null) loader.activity.onAdClosed();
            }

            // The download tips dialog events are not reported.
            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
        if (loader.activity != null) {
            loader.activity.onAdLoaded();
        }
    }
}
