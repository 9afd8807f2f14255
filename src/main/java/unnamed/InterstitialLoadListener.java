/*
 * Bridges the SDK's interstitial load callbacks to one shared holder, which serves both as the
 * AdLoader being driven and as the InterstitialAdWrapper that keeps the loaded ad. A load error or
 * an empty result makes the holder finish loading and then receive loadAd with an error text. On
 * success the first ad is stored on the holder and its media extras are applied. An interaction
 * listener is then built, kept in the holder and installed on the ad, and the holder's callback is
 * told onAdLoaded. That listener forwards click, show, page dismiss and skip events to the
 * holder's callback whenever that callback is not null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

// Every step is timed; a step that runs past the threshold is reported through TimingLogger.
public class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener{
    /**
     * Every method reads this field, including the anonymous interaction listener through
     * InterstitialLoadListener.this.holder. The methods use it as an AdLoader (adUnitId,
     * finishLoad, loadAd, activity) and as an InterstitialAdWrapper (ksAd, label2, applyExtras,
     * adListener2).
     */
    public final InterstitialAdWrapper holder;

    /**
     * No null check is made, so a null holder only fails later, with a NullPointerException at the
     * first callback's read of adUnitId.
     */
    public InterstitialLoadListener(InterstitialAdWrapper holder) {
        this.holder = holder;
    }

    /**
     * Ends a failed load: finishLoad runs first, then loadAd gets a text built from the SDK's code
     * and msg. The empty-result branch of onInterstitialAdLoad uses the same two calls in the same
     * order, so both failure paths reach the holder alike.
     */
    @Override
    public void onError(int code, String msg) {
        // The total for the whole callback is measured from this instant, so it includes every
        // timed step below plus the untimed ones between them.
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.holder;
        long start1 = System.currentTimeMillis();
        String item = adLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start1;
        // The check is the same after every step. A step that takes, say, 5 ms gives elapsed 5,
        // and it reaches TimingLogger.logElapsed only when 5 is above this fixed constant.
        if (elapsed > 1765441371026L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        String label = this.holder.label2;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdLoader adLoader1 = this.holder;
        long start2 = System.currentTimeMillis();
        // This is called before loadAd receives the error text, so the holder sees its load as
        // finished before it is handed the error.
        adLoader1.finishLoad();
        long elapsed1 = System.currentTimeMillis() - start2;
        if (elapsed1 > 1765441371026L) {
            TimingLogger.logElapsed(elapsed1, "", System.out);
        }
        AdLoader adLoader2 = this.holder;
        // The numeric code goes into a builder first, and buildMessage then combines that builder
        // with msg. The text given to loadAd therefore comes from both values the SDK reported.
        StringBuilder sb = TimingLogger.newBuilderWith(code);
        String message = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, sb, msg);
        long start3 = System.currentTimeMillis();
        adLoader2.loadAd(message);
        long elapsed2 = System.currentTimeMillis() - start3;
        if (elapsed2 > 1765441371026L) {
            TimingLogger.logElapsed(elapsed2, "", System.out);
        }
        long total = System.currentTimeMillis() - start;
        if (total > 1765441371026L) {
            TimingLogger.logElapsed(total, "", System.out);
        }
    }

    /**
     * Only reads holder fields and reports timing. The ad count is not passed to the holder, so a
     * request result by itself changes no loader state.
     */
    @Override
    public void onRequestResult(int adNumber) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.holder;
        long start1 = System.currentTimeMillis();
        String item = adLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start1;
        if (elapsed > 1765441371026L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        String label = this.holder.label2;
        // Unlike the other callbacks, this one takes its total from TimingLogger.elapsedSince with
        // the start time, not from an inline subtraction.
        long total = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
        if (total > 1765441371026L) {
            TimingLogger.logElapsed(total, "", System.out);
        }
    }

    /**
     * Handles the SDK's load result. A null or empty list is treated as a failure and returns
     * early. Otherwise the first ad is stored, wired to an interaction listener and announced to
     * the holder's callback.
     */
    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = this.holder;
        long start1 = System.currentTimeMillis();
        String item = adLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start1;
        if (elapsed > 1765441371026L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        // String concatenation turns a null list into the text "null", so building this message
        // cannot throw even before the null check below.
        String message = this.holder.label2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + list;
        // Null and empty lists take the same path. The return at the end of this branch is what
        // keeps list.get(0) from running on an empty list, where it would throw
        // IndexOutOfBoundsException.
        if (list == null || list.size() == 0) {
            AdLoader adLoader1 = this.holder;
            long start2 = System.currentTimeMillis();
            adLoader1.finishLoad();
            long elapsed1 = System.currentTimeMillis() - start2;
            if (elapsed1 > 1765441371026L) {
                TimingLogger.logElapsed(elapsed1, "", System.out);
            }
            AdLoader adLoader2 = this.holder;
            // Here the text for loadAd comes only from StringDecoder2, because there is no SDK
            // code or message to include.
            String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long start3 = System.currentTimeMillis();
            adLoader2.loadAd(errorMessage);
            long elapsed2 = System.currentTimeMillis() - start3;
            if (elapsed2 > 1765441371026L) {
                TimingLogger.logElapsed(elapsed2, "", System.out);
            }
            long total = System.currentTimeMillis() - start;
            if (total > 1765441371026L) {
                TimingLogger.logElapsed(total, "", System.out);
            }
            return;
        }
        InterstitialAdWrapper interstitialAdWrapper = this.holder;
        // Only index 0 is kept. If the SDK delivers three ads, the second and third are dropped
        // without notice.
        KsInterstitialAd item2 = list.get(0);
        long start2 = System.currentTimeMillis();
        // The ad is stored in ksAd before InterstitialAdWrapper.getAd is called on the holder for
        // the media extras and for installing the listener. Those later calls therefore run after
        // the holder has been given this ad.
        interstitialAdWrapper.ksAd = item2;
        long elapsed1 = System.currentTimeMillis() - start2;
        if (elapsed1 > 1765441371026L) {
            TimingLogger.logElapsed(elapsed1, "", System.out);
        }
        // The extra info of the ad returned by getAd is passed to the holder through applyExtras,
        // before any listener is set or the callback is notified.
        this.holder.applyExtras(InterstitialAdWrapper.getAd(this.holder).getMediaExtraInfo());
        InterstitialAdWrapper interstitialAdWrapper2 = this.holder;
        // Each method of this listener reads holder.activity when the event fires, not when the
        // listener is created. Replacing the holder's callback after loading therefore changes who
        // receives later ad events.
        KsInterstitialAd.AdInteractionListener ksInteractionListener = new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader4 = InterstitialLoadListener.this.holder;
                long start2 = System.currentTimeMillis();
                AdCallback5 item4 = adLoader4.activity;
                long elapsed1 = System.currentTimeMillis() - start2;
                if (elapsed1 > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                // With no callback set, the click is still timed but goes nowhere. The same null
                // guard comes before every forwarding call in this listener.
                if (item4 != null) {
                    AdLoader adLoader5 = InterstitialLoadListener.this.holder;
                    long start3 = System.currentTimeMillis();
                    AdCallback5 item5 = adLoader5.activity;
                    long elapsed2 = System.currentTimeMillis() - start3;
                    if (elapsed2 > 1765441371026L) {
                        TimingLogger.logElapsed(elapsed2, "", System.out);
                    }
                    item5.onAdClicked();
                }
                long total = System.currentTimeMillis() - start;
                if (total > 1765441371025L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader4 = InterstitialLoadListener.this.holder;
                long start2 = System.currentTimeMillis();
                AdCallback5 item4 = adLoader4.activity;
                long elapsed1 = System.currentTimeMillis() - start2;
                if (elapsed1 > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                if (item4 != null) {
                    AdLoader adLoader5 = InterstitialLoadListener.this.holder;
                    long start3 = System.currentTimeMillis();
                    AdCallback5 item5 = adLoader5.activity;
                    long elapsed2 = System.currentTimeMillis() - start3;
                    if (elapsed2 > 1765441371026L) {
                        TimingLogger.logElapsed(elapsed2, "", System.out);
                    }
                    // A show event reaches the holder's callback as onOaidSaved. No other method
                    // here calls onOaidSaved, and no callback method named for showing is called.
                    item5.onOaidSaved();
                }
                long total = System.currentTimeMillis() - start;
                if (total > 1765441371025L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            // The SDK's onAdClosed forwards nothing. The callback's onAdClosed is called from
            // onPageDismiss instead.
            @Override
            public void onAdClosed() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                long total = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                if (total > 1765441371025L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            @Override
            public void onPageDismiss() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader4 = InterstitialLoadListener.this.holder;
                long start2 = System.currentTimeMillis();
                AdCallback5 item4 = adLoader4.activity;
                long elapsed1 = System.currentTimeMillis() - start2;
                if (elapsed1 > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                if (item4 != null) {
                    AdLoader adLoader5 = InterstitialLoadListener.this.holder;
                    long start3 = System.currentTimeMillis();
                    AdCallback5 item5 = adLoader5.activity;
                    long elapsed2 = System.currentTimeMillis() - start3;
                    if (elapsed2 > 1765441371026L) {
                        TimingLogger.logElapsed(elapsed2, "", System.out);
                    }
                    // This is the only place in the file where the holder's callback learns that
                    // the ad went away.
                    item5.onAdClosed();
                }
                long total = System.currentTimeMillis() - start;
                if (total > 1765441371025L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            // Neither code nor extra is passed on, so a video playback error produces no callback
            // event and is only timed.
            @Override
            public void onVideoPlayError(int code, int extra) {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                long total = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                if (total > 1765441371026L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            // Video start and video end, below, are only timed and forward nothing.
            @Override
            public void onVideoPlayStart() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                long total = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                if (total > 1765441371026L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            @Override
            public void onVideoPlayEnd() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                long total = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                if (total > 1765441371026L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }

            @Override
            public void onSkippedAd() {
                long start = System.currentTimeMillis();
                AdLoader adLoader3 = InterstitialLoadListener.this.holder;
                long start1 = System.currentTimeMillis();
                String item3 = adLoader3.adUnitId;
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                String label = InterstitialLoadListener.this.holder.label2;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader4 = InterstitialLoadListener.this.holder;
                long start2 = System.currentTimeMillis();
                AdCallback5 item4 = adLoader4.activity;
                long elapsed1 = System.currentTimeMillis() - start2;
                if (elapsed1 > 1765441371026L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                if (item4 != null) {
                    AdLoader adLoader5 = InterstitialLoadListener.this.holder;
                    long start3 = System.currentTimeMillis();
                    AdCallback5 item5 = adLoader5.activity;
                    long elapsed2 = System.currentTimeMillis() - start3;
                    if (elapsed2 > 1765441371026L) {
                        TimingLogger.logElapsed(elapsed2, "", System.out);
                    }
                    // A skip is forwarded as onSkippedVideo, under the same null guard as the
                    // other forwarded events.
                    item5.onSkippedVideo();
                }
                long total = System.currentTimeMillis() - start;
                if (total > 1765441371026L) {
                    TimingLogger.logElapsed(total, "", System.out);
                }
            }
        };
        long start3 = System.currentTimeMillis();
        // The listener is kept on the holder first and then read back from adListener2 before it
        // is installed. The ad therefore receives whatever adListener2 holds at that moment.
        interstitialAdWrapper2.adListener2 = ksInteractionListener;
        long elapsed2 = System.currentTimeMillis() - start3;
        if (elapsed2 > 1765441371026L) {
            TimingLogger.logElapsed(elapsed2, "", System.out);
        }
        KsInterstitialAd ad = InterstitialAdWrapper.getAd(this.holder);
        InterstitialAdWrapper interstitialAdWrapper3 = this.holder;
        long start4 = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener item3 = interstitialAdWrapper3.adListener2;
        long elapsed3 = System.currentTimeMillis() - start4;
        if (elapsed3 > 1765441371026L) {
            TimingLogger.logElapsed(elapsed3, "", System.out);
        }
        // The listener is installed before onAdLoaded is called below. If the callback shows the
        // ad as soon as it hears about the load, the interaction events are already routed.
        ad.setAdInteractionListener(item3);
        AdLoader adLoader3 = this.holder;
        long start5 = System.currentTimeMillis();
        AdCallback5 item4 = adLoader3.activity;
        long elapsed4 = System.currentTimeMillis() - start5;
        if (elapsed4 > 1765441371026L) {
            TimingLogger.logElapsed(elapsed4, "", System.out);
        }
        // Without a callback the load still counts as a success: the ad and its listener stay on
        // the holder, but nobody is notified.
        if (item4 != null) {
            AdLoader adLoader4 = this.holder;
            long start6 = System.currentTimeMillis();
            AdCallback5 item5 = adLoader4.activity;
            long elapsed5 = System.currentTimeMillis() - start6;
            if (elapsed5 > 1765441371026L) {
                TimingLogger.logElapsed(elapsed5, "", System.out);
            }
            item5.onAdLoaded();
        }
        // This total covers the whole success path, from the first field read to the onAdLoaded
        // call.
        long total = System.currentTimeMillis() - start;
        if (total > 1765441371026L) {
            TimingLogger.logElapsed(total, "", System.out);
        }
    }
}
