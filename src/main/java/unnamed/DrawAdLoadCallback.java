/*
 * Handles the result of a draw-ad request for one KsDrawAdHolder and connects the loaded ad to the
 * holder and its AdCallback5. When the list holds a usable first ad, that ad is stored on the
 * holder and its media extras are applied. An interaction listener is then built, kept on the
 * holder and attached to the ad, and finally onAdLoaded is fired. An empty result and onError both
 * call finishLoad and then loadAd with a message. The holder is the only shared state, read by the
 * load path and by every later ad event.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

// Each step is timed; an elapsed time above the fixed limit is reported through TimingUtils.
public class DrawAdLoadCallback implements KsLoadManager.DrawAdListener {

    /**
     * The holder is also used as an AdLoader, whose adUnitId and activity fields the handlers
     * read.
     */
    public final KsDrawAdHolder drawAdLoader;

    public DrawAdLoadCallback(KsDrawAdHolder drawAdLoader) {
        this.drawAdLoader = drawAdLoader;
    }

    @Override
    public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
        // Start of the whole-call timing; the total at the end is checked against a threshold one
        // below the per-step checks.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = drawAdLoader;
        long currentTimeMillis1 = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441371024L) {
            TimingLogger.reportElapsed(l, "", System.out);
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Only the first ad is used and the rest of the list is ignored; a null list, an empty
        // list or a null first element all take the else branch.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            KsDrawAdHolder holder = this.drawAdLoader;
            KsDrawAd ad = list.get(0);
            long currentTimeMillis2 = System.currentTimeMillis();
            // The ad is stored on the holder first; the next line reads it back through
            // KsDrawAdHolder.getDrawAd rather than using the local ad, and passes its media extra
            // info to applyExtras.
            holder.drawAd = ad;
            long l1 = System.currentTimeMillis() - currentTimeMillis2;
            if (l1 > 1765441371024L) {
                TimingLogger.reportElapsed(l1, "", System.out);
            }
            holder.applyExtras(KsDrawAdHolder.getDrawAd(holder).getMediaExtraInfo());
            // Each handler reads drawAdLoader when the event arrives, so it uses whatever activity
            // callback the holder has at that moment, not the one present at load time.
            KsDrawAd.AdInteractionListener interactionListener = new KsDrawAd.AdInteractionListener() {
                // Forwards a click to the holder's callback when one is set; with no callback the
                // event is only timed.
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // The callback is read once for the null test and again for the call itself,
                    // and each read is timed separately.
                    AdCallback5 callback = loader.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371024L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdCallback5 activity = loader.activity;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441371024L) {
                            TimingLogger.reportElapsed(l2, "", System.out);
                        }
                        activity.onAdClicked();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis;
                    // Whole-handler check, using the same threshold one below the per-step checks
                    // as the load path.
                    if (l2 > 1765441371023L) {
                        TimingLogger.reportElapsed(l2, "", System.out);
                    }
                }

                // A show event goes to the callback's onOaidSaved, under the same null test and
                // timing as clicks.
                @Override
                public void onAdShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback = loader.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371024L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdCallback5 activity = loader.activity;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441371024L) {
                            TimingLogger.reportElapsed(l2, "", System.out);
                        }
                        // Runs only when the holder had a callback at the time of the check above.
                        activity.onOaidSaved();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis;
                    if (l2 > 1765441371023L) {
                        TimingLogger.reportElapsed(l2, "", System.out);
                    }
                }

                // This handler and the four video handlers below notify no callback; they only
                // time the holder read and the decodeAndMeasure step.
                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    // decodeAndMeasure receives the handler's start time, and the value it returns
                    // is checked against the whole-call threshold in place of a locally computed
                    // total.
                    long l1 = TimingLogger.decodeAndMeasure(new byte[]{}, new byte[]{}, currentTimeMillis);
                    if (l1 > 1765441371023L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                }

                // Same steps as onVideoPlayEnd: timing only, with nothing passed on to the
                // callback.
                @Override
                public void onVideoPlayError() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    long l1 = TimingLogger.decodeAndMeasure(new byte[]{}, new byte[]{}, currentTimeMillis);
                    if (l1 > 1765441371023L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                }

                // Same steps as onVideoPlayEnd; a pause is not passed on.
                @Override
                public void onVideoPlayPause() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    long l1 = TimingLogger.decodeAndMeasure(new byte[]{}, new byte[]{}, currentTimeMillis);
                    if (l1 > 1765441371023L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                }

                // Same steps as onVideoPlayEnd; a resume is not passed on.
                @Override
                public void onVideoPlayResume() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    long l1 = TimingLogger.decodeAndMeasure(new byte[]{}, new byte[]{}, currentTimeMillis);
                    if (l1 > 1765441371023L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                }

                // Same steps as onVideoPlayEnd; a start of playback is not passed on.
                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdLoader loader = drawAdLoader;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371024L) {
                        TimingLogger.reportElapsed(l, "", System.out);
                    }
                    long l1 = TimingLogger.decodeAndMeasure(new byte[]{}, new byte[]{}, currentTimeMillis);
                    if (l1 > 1765441371023L) {
                        TimingLogger.reportElapsed(l1, "", System.out);
                    }
                }
            };
            long currentTimeMillis3 = System.currentTimeMillis();
            // The listener is stored on the holder and then read back from it, so the ad is given
            // the instance the holder now keeps.
            drawAdLoader.adInteractionListener = interactionListener;
            long l2 = System.currentTimeMillis() - currentTimeMillis3;
            if (l2 > 1765441371024L) {
                TimingLogger.reportElapsed(l2, "", System.out);
            }
            KsDrawAd drawAd = KsDrawAdHolder.getDrawAd(drawAdLoader);
            long currentTimeMillis4 = System.currentTimeMillis();
            KsDrawAd.AdInteractionListener listener = drawAdLoader.adInteractionListener;
            long l3 = System.currentTimeMillis() - currentTimeMillis4;
            if (l3 > 1765441371024L) {
                TimingLogger.reportElapsed(l3, "", System.out);
            }
            // The listener is attached before onAdLoaded is fired, so the callback learns of the
            // load only after the ad's events are wired to the handlers above.
            drawAd.setAdInteractionListener(listener);
            long currentTimeMillis5 = System.currentTimeMillis();
            AdCallback5 callback = drawAdLoader.activity;
            long l4 = System.currentTimeMillis() - currentTimeMillis5;
            if (l4 > 1765441371024L) {
                TimingLogger.reportElapsed(l4, "", System.out);
            }
            // With no callback set, onAdLoaded is skipped, but the ad and its listener stay stored
            // on the holder.
            if (callback != null) {
                long currentTimeMillis6 = System.currentTimeMillis();
                AdCallback5 activity = drawAdLoader.activity;
                long l5 = System.currentTimeMillis() - currentTimeMillis6;
                if (l5 > 1765441371024L) {
                    TimingLogger.reportElapsed(l5, "", System.out);
                }
                activity.onAdLoaded();
            }
        } else {
            long currentTimeMillis2 = System.currentTimeMillis();
            // finishLoad runs before loadAd, the same order onError follows.
            drawAdLoader.finishLoad();
            long l1 = System.currentTimeMillis() - currentTimeMillis2;
            if (l1 > 1765441371024L) {
                TimingLogger.reportElapsed(l1, "", System.out);
            }
            // The text handed to loadAd comes from StringDecoder2.decode, not from the request.
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis3 = System.currentTimeMillis();
            drawAdLoader.loadAd(message);
            long l2 = System.currentTimeMillis() - currentTimeMillis3;
            if (l2 > 1765441371024L) {
                TimingLogger.reportElapsed(l2, "", System.out);
            }
        }
        // Whole-call total, covering both the success path and the empty-result path.
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441371023L) {
            TimingLogger.reportElapsed(l1, "", System.out);
        }
    }

    @Override
    public void onError(int i, String s) {
        // Handles a failed request: the holder read is timed as in the other handlers, then
        // finishLoad runs, then loadAd is given a message built from the error code and text.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = drawAdLoader;
        long currentTimeMillis1 = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441371024L) {
            TimingLogger.reportElapsed(l, "", System.out);
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis();
        drawAdLoader.finishLoad();
        long l1 = System.currentTimeMillis() - currentTimeMillis2;
        if (l1 > 1765441371024L) {
            TimingLogger.reportElapsed(l1, "", System.out);
        }
        // The builder comes from TimingLogger.newBuilderWith(i), and appendDecoded combines it
        // with decoded text and s into the message passed to loadAd.
        StringBuilder builder = TimingLogger.newBuilderWith(i);
        String message = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, s);
        long currentTimeMillis3 = System.currentTimeMillis();
        drawAdLoader.loadAd(message);
        long l2 = System.currentTimeMillis() - currentTimeMillis3;
        if (l2 > 1765441371024L) {
            TimingLogger.reportElapsed(l2, "", System.out);
        }
        // Total time for the error path, from the start of the handler through loadAd.
        long l3 = System.currentTimeMillis() - currentTimeMillis;
        if (l3 > 1765441371023L) {
            TimingLogger.reportElapsed(l3, "", System.out);
        }
    }
}
