/*
 * Receives full-screen video load results for a KsFullScreenVideoLoader and reports them back to
 * that loader. A usable first ad is stored on the loader, its media extra info is applied, and the
 * loader's AdCallback5 is told through onAdLoaded. An error or an empty result instead calls
 * finishLoad and then passes a message to loadAd. Each step is timed with System.currentTimeMillis
 * and printed through TimingLogger only when it is over a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

public class FullScreenVideoLoadCallback implements KsLoadManager.FullScreenVideoAdListener {

    /**
     * This is the loader the callback reports to. It is assigned to AdLoader variables below, so
     * it is an AdLoader subtype that provides adUnitId, activity, finishLoad and loadAd.
     */
    public final KsFullScreenVideoLoader adLoader;

    public FullScreenVideoLoadCallback(KsFullScreenVideoLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void onError(int code, String msg) {
        long start = System.currentTimeMillis();
        AdLoader loader = adLoader;
        long readStart = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long readElapsed = System.currentTimeMillis() - readStart;
        if (readElapsed > 1765441371021L) {
            TimingLogger.printElapsed(readElapsed, "", System.out);
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoader finishingLoader = adLoader;
        long finishStart = System.currentTimeMillis();
        // finishLoad is called before the message reaches loadAd, and the empty-result branch
        // below keeps the same order.
        finishingLoader.finishLoad();
        long finishElapsed = System.currentTimeMillis() - finishStart;
        if (finishElapsed > 1765441371021L) {
            TimingLogger.printElapsed(finishElapsed, "", System.out);
        }
        AdLoader failingLoader = adLoader;
        // The message combines the error code, seeded into a builder, with the SDK's msg text
        // appended by appendDecoded.
        StringBuilder builder = TimingLogger.newBuilderWith(code);
        String message = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, msg);
        long loadStart = System.currentTimeMillis();
        failingLoader.loadAd(message);
        long loadElapsed = System.currentTimeMillis() - loadStart;
        if (loadElapsed > 1765441371021L) {
            TimingLogger.printElapsed(loadElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371020L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
        long start = System.currentTimeMillis();
        AdLoader loader = adLoader;
        long readStart = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long readElapsed = System.currentTimeMillis() - readStart;
        if (readElapsed > 1765441371021L) {
            TimingLogger.printElapsed(readElapsed, "", System.out);
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Only the first list element counts: a null list, an empty list or a null first element
        // all take the failure path, and any further ads are ignored, so a list of two ads stores
        // only the first.
        if (adList != null && adList.size() > 0 && adList.get(0) != null) {
            KsFullScreenVideoLoader videoLoader = adLoader;
            KsFullScreenVideoAd ad = adList.get(0);
            long assignStart = System.currentTimeMillis();
            // The ad is stored on the loader first, because the next step reads it back from that
            // field.
            videoLoader.fullScreenVideoAd = ad;
            long assignElapsed = System.currentTimeMillis() - assignStart;
            if (assignElapsed > 1765441371021L) {
                TimingLogger.printElapsed(assignElapsed, "", System.out);
            }
            KsFullScreenVideoLoader extraLoader = adLoader;
            long adReadStart = System.currentTimeMillis();
            BaseKSAd loadedAd = extraLoader.fullScreenVideoAd;
            long adReadElapsed = System.currentTimeMillis() - adReadStart;
            if (adReadElapsed > 1765441371021L) {
                TimingLogger.printElapsed(adReadElapsed, "", System.out);
            }
            // getMediaExtraInfo is called on the stored ad, which the guard above has shown to be
            // non-null.
            extraLoader.applyExtras(loadedAd.getMediaExtraInfo());
            AdLoader callbackLoader = adLoader;
            long callbackReadStart = System.currentTimeMillis();
            AdCallback5 callback = callbackLoader.activity;
            long callbackReadElapsed = System.currentTimeMillis() - callbackReadStart;
            if (callbackReadElapsed > 1765441371021L) {
                TimingLogger.printElapsed(callbackReadElapsed, "", System.out);
            }
            // onAdLoaded fires only when the loader's activity callback is set; with none, the ad
            // stays stored but no callback is notified.
            if (callback != null) {
                AdLoader notifyingLoader = adLoader;
                long notifyReadStart = System.currentTimeMillis();
                AdCallback5 loadedCallback = notifyingLoader.activity;
                long notifyReadElapsed = System.currentTimeMillis() - notifyReadStart;
                if (notifyReadElapsed > 1765441371021L) {
                    TimingLogger.printElapsed(notifyReadElapsed, "", System.out);
                }
                loadedCallback.onAdLoaded();
            }
        } else {
            AdLoader finishingLoader = adLoader;
            long finishStart = System.currentTimeMillis();
            finishingLoader.finishLoad();
            long finishElapsed = System.currentTimeMillis() - finishStart;
            if (finishElapsed > 1765441371021L) {
                TimingLogger.printElapsed(finishElapsed, "", System.out);
            }
            AdLoader failingLoader = adLoader;
            // Unlike onError, this path passes a fixed decoded message that carries no error code.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long loadStart = System.currentTimeMillis();
            failingLoader.loadAd(message);
            long loadElapsed = System.currentTimeMillis() - loadStart;
            if (loadElapsed > 1765441371021L) {
                TimingLogger.printElapsed(loadElapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371020L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
        // This result callback ignores the list, so only the timing check runs.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371020L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }
}
