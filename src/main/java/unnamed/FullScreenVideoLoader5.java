/*
 * Wraps a com.kwad SDK full-screen video ad as a loader. onStart hands loading to a LoadTask2
 * through runWhenSdkReady. getData pulls the first AdInfo out of the ad's template by reflection.
 * bindActivity2 attaches an interaction listener and shows the ad in the given Activity, and that
 * listener turns each playback event into a call on the inherited AdCallback5 when one is set.
 * Every method but the constructor, and every listener callback, times its steps with
 * System.currentTimeMillis and calls TimingLogger.reportSlow with the elapsed milliseconds, an
 * empty label and System.out only past the threshold constant, without changing any result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

public class FullScreenVideoLoader5 extends KuaiShouBiddingAd {
    /**
     * The SDK ad object this loader shows; fullScreenAdOf, getData and bindActivity2 all read it,
     * and bindActivity2 does nothing while it is null or while its isAdEnable() reports false.
     */
    public KsFullScreenVideoAd fullScreenAd;


    /**
     * Passes all arguments unchanged to KuaiShouBiddingAd and adds no setup of its own.
     */
    public FullScreenVideoLoader5(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 activity, AdContainer2 container, String aid) {
        super(context, adListener, positionConfigItem, activity, container, aid);
    }

    /**
     * Static read of the given loader's fullScreenAd field, wrapped in the same timing check as
     * the instance methods.
     */
    public static KsFullScreenVideoAd fullScreenAdOf(FullScreenVideoLoader5 loader) {
        long start = System.currentTimeMillis();
        KsFullScreenVideoAd ad = loader.fullScreenAd;
        // timing guard: only reports when the step took an implausibly long time
        long elapsed = System.currentTimeMillis() - start;
        // Example: start and end read in the same millisecond give elapsed 0, which fails the
        // comparison, so nothing is printed.
        if (elapsed > 1765441371019L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return ad;
    }

    /**
     * Reports REWARD_VIDEO as this loader's type on every call, independent of fullScreenAd.
     */
    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        AdType2 type = AdType2.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return type;
    }

    /**
     * Returns true on every call whatever the ad state, so any caller testing expiry sees this
     * loader as expired.
     */
    @Override
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Reads a field of fullScreenAd by reflection, with the field name produced by StringDecoder2,
     * and casts it to AdTemplate. The result is the first entry of its adInfoList, or null when
     * the template is null or the list is empty; a reflection failure propagates as the declared
     * Throwable.
     */
    @Override
    public Object getData() throws Throwable {
        long start = System.currentTimeMillis();
        AdInfo obj = null;
        // The cast assumes the reflected field holds an AdTemplate; a value of another type ends
        // getData with a ClassCastException.
        AdTemplate adTemplate = (AdTemplate) ReflectHelper.wrap(fullScreenAd).getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        // The size check keeps get(0) from throwing on an empty list, so an empty list gives null
        // just as a missing template does.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            obj = adTemplate.adInfoList.get(0);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
        return obj;
    }

    /**
     * Does no loading itself: it wraps this loader in a LoadTask2 and passes that to
     * runWhenSdkReady, so any loading happens in that task.
     */
    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        runWhenSdkReady(new LoadTask2(this));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
    }

    /**
     * Shows the ad only when fullScreenAd is set, its isAdEnable() is true and activity is
     * non-null; otherwise only the timing check runs. The listener is registered before
     * showFullScreenVideoAd is called so events raised during display reach it.
     */
    @Override
    public void bindActivity2(Activity activity) {
        long start = System.currentTimeMillis();
        if (this.fullScreenAd != null && this.fullScreenAd.isAdEnable() && activity != null) {
            // The listener maps each SDK event to an AdCallback5 method: dismiss to onInitDone
            // then onAdClosed, click to onAdClicked, play start to onOaidSaved, play end to
            // onOaidReady, skip to onSkippedVideo, and play errors to nothing.
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                // On dismissal, calls onInitDone and then onAdClosed on the loader's callback, in
                // that order, when the callback is non-null.
                @Override 
                public void onPageDismiss() {
                    long start = System.currentTimeMillis();
                    AdLoader loader = FullScreenVideoLoader5.this;
                    long unitReadStart = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long unitReadTime = System.currentTimeMillis() - unitReadStart;
                    if (unitReadTime > 1765441371019L) {
                        TimingLogger.reportSlow(unitReadTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdLoader owner = FullScreenVideoLoader5.this;
                    long lookupStart = System.currentTimeMillis();
                    AdCallback5 callback = owner.activity;
                    long lookupTime = System.currentTimeMillis() - lookupStart;
                    if (lookupTime > 1765441371019L) {
                        TimingLogger.reportSlow(lookupTime, "", System.out);
                    }
                    // The null check on the first read guards both following calls; with no
                    // callback the dismissal only runs its timing checks.
                    if (callback != null) {
                        AdLoader notifyOwner = FullScreenVideoLoader5.this;
                        long notifyStart = System.currentTimeMillis();
                        AdCallback5 target = notifyOwner.activity;
                        long notifyTime = System.currentTimeMillis() - notifyStart;
                        if (notifyTime > 1765441371019L) {
                            TimingLogger.reportSlow(notifyTime, "", System.out);
                        }
                        // Dismissal triggers onInitDone first, so code hooked to it runs on every
                        // close of the ad page.
                        target.onInitDone();
                        AdLoader closeOwner = FullScreenVideoLoader5.this;
                        long closeStart = System.currentTimeMillis();
                        AdCallback5 closeTarget = closeOwner.activity;
                        long closeTime = System.currentTimeMillis() - closeStart;
                        if (closeTime > 1765441371019L) {
                            TimingLogger.reportSlow(closeTime, "", System.out);
                        }
                        closeTarget.onAdClosed();
                    }
                    long total = System.currentTimeMillis() - start;
                    // The total uses a threshold one below the per-step checks: a total exactly
                    // equal to the step threshold passes this comparison but would fail the
                    // per-step one.
                    if (total > 1765441371018L) {
                        TimingLogger.reportSlow(total, "", System.out);
                    }
                }

                // Forwards a click to the callback's onAdClicked when a callback is set; no other
                // state changes.
                @Override
                    // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
                public void onAdClicked() {
                    long start = System.currentTimeMillis();
                    AdLoader loader = FullScreenVideoLoader5.this;
                    long unitReadStart = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long unitReadTime = System.currentTimeMillis() - unitReadStart;
                    if (unitReadTime > 1765441371019L) {
                        TimingLogger.reportSlow(unitReadTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdLoader owner = FullScreenVideoLoader5.this;
                    long lookupStart = System.currentTimeMillis();
                    AdCallback5 callback = owner.activity;
                    long lookupTime = System.currentTimeMillis() - lookupStart;
                    if (lookupTime > 1765441371019L) {
                        TimingLogger.reportSlow(lookupTime, "", System.out);
                    }
                    if (callback != null) {
                        AdLoader notifyOwner = FullScreenVideoLoader5.this;
                        long notifyStart = System.currentTimeMillis();
                        AdCallback5 target = notifyOwner.activity;
                        long notifyTime = System.currentTimeMillis() - notifyStart;
                        if (notifyTime > 1765441371019L) {
                            TimingLogger.reportSlow(notifyTime, "", System.out);
                        }
                        target.onAdClicked();
                    }
                    long total = System.currentTimeMillis() - start;
                    if (total > 1765441371018L) {
                        TimingLogger.reportSlow(total, "", System.out);
                    }
                }

                // The error codes i and i2 are neither used nor forwarded; the method only runs
                // its timing checks and notifies no callback.
                @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
                public void onVideoPlayError(int i, int i2) {
                    long start = System.currentTimeMillis();
                    AdLoader loader = FullScreenVideoLoader5.this;
                    long unitReadStart = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long unitReadTime = System.currentTimeMillis() - unitReadStart;
                    if (unitReadTime > 1765441371019L) {
                        TimingLogger.reportSlow(unitReadTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Unlike the other callbacks, the total comes from TimingLogger.elapsedSince,
                    // given two byte arrays and the start time, rather than a direct
                    // currentTimeMillis subtraction.
                    long total = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                    if (total > 1765441371018L) {
                        TimingLogger.reportSlow(total, "", System.out);
                    }
                }

                // A video start is forwarded as onOaidSaved on the callback, when one is set.
                @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
                public void onVideoPlayStart() {
                    long start = System.currentTimeMillis();
                    AdLoader loader = FullScreenVideoLoader5.this;
                    long unitReadStart = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long unitReadTime = System.currentTimeMillis() - unitReadStart;
                    if (unitReadTime > 1765441371019L) {
                        TimingLogger.reportSlow(unitReadTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdLoader owner = FullScreenVideoLoader5.this;
                    long lookupStart = System.currentTimeMillis();
                    AdCallback5 callback = owner.activity;
                    long lookupTime = System.currentTimeMillis() - lookupStart;
                    if (lookupTime > 1765441371019L) {
                        TimingLogger.reportSlow(lookupTime, "", System.out);
                    }
                    if (callback != null) {
                        AdLoader notifyOwner = FullScreenVideoLoader5.this;
                        long notifyStart = System.currentTimeMillis();
                        AdCallback5 target = notifyOwner.activity;
                        long notifyTime = System.currentTimeMillis() - notifyStart;
                        if (notifyTime > 1765441371019L) {
                            TimingLogger.reportSlow(notifyTime, "", System.out);
                        }
                        target.onOaidSaved();
                    }
                    long total = System.currentTimeMillis() - start;
                    if (total > 1765441371018L) {
                        TimingLogger.reportSlow(total, "", System.out);
                    }
                }

                // A video end is forwarded as onOaidReady on the callback, when one is set.
                @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
                public void onVideoPlayEnd() {
                    long start = System.currentTimeMillis();
                    AdLoader loader = FullScreenVideoLoader5.this;
                    long unitReadStart = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long unitReadTime = System.currentTimeMillis() - unitReadStart;
                    if (unitReadTime > 1765441371019L) {
                        TimingLogger.reportSlow(unitReadTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdLoader owner = FullScreenVideoLoader5.this;
                    long lookupStart = System.currentTimeMillis();
                    AdCallback5 callback = owner.activity;
                    long lookupTime = System.currentTimeMillis() - lookupStart;
                    if (lookupTime > 1765441371019L) {
                        TimingLogger.reportSlow(lookupTime, "", System.out);
                    }
                    if (callback != null) {
                        AdLoader notifyOwner = FullScreenVideoLoader5.this;
                        long notifyStart = System.currentTimeMillis();
                        AdCallback5 target = notifyOwner.activity;
                        long notifyTime = System.currentTimeMillis() - notifyStart;
                        if (notifyTime > 1765441371019L) {
                            TimingLogger.reportSlow(notifyTime, "", System.out);
                        }
                        target.onOaidReady();
                    }
                    long total = System.currentTimeMillis() - start;
                    if (total > 1765441371018L) {
                        TimingLogger.reportSlow(total, "", System.out);
                    }
                }

                // A skip is forwarded to the callback's onSkippedVideo, when one is set.
                @Override  // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
                public void onSkippedVideo() {
                    long start = System.currentTimeMillis();
                    AdLoader loader = FullScreenVideoLoader5.this;
                    long unitReadStart = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long unitReadTime = System.currentTimeMillis() - unitReadStart;
                    if (unitReadTime > 1765441371019L) {
                        TimingLogger.reportSlow(unitReadTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdLoader owner = FullScreenVideoLoader5.this;
                    long lookupStart = System.currentTimeMillis();
                    AdCallback5 callback = owner.activity;
                    long lookupTime = System.currentTimeMillis() - lookupStart;
                    if (lookupTime > 1765441371019L) {
                        TimingLogger.reportSlow(lookupTime, "", System.out);
                    }
                    if (callback != null) {
                        AdLoader notifyOwner = FullScreenVideoLoader5.this;
                        long notifyStart = System.currentTimeMillis();
                        AdCallback5 target = notifyOwner.activity;
                        long notifyTime = System.currentTimeMillis() - notifyStart;
                        if (notifyTime > 1765441371019L) {
                            TimingLogger.reportSlow(notifyTime, "", System.out);
                        }
                        target.onSkippedVideo();
                    }
                    long total = System.currentTimeMillis() - start;
                    if (total > 1765441371018L) {
                        TimingLogger.reportSlow(total, "", System.out);
                    }
                }
            });
            // Playback is always portrait, since showLandscape is passed false.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // limit picks the sound setting: 0 leaves the SDK default untouched, 1 turns sound
            // off, and any other value turns it on; for example limit 2 makes limit != 1 true, so
            // setVideoSoundEnable(true) is called.
            if (FullScreenVideoLoader5.this.limit != 0) {
                build.setVideoSoundEnable(FullScreenVideoLoader5.this.limit != 1);
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Display happens only after both the listener and the play config are in place.
            this.fullScreenAd.showFullScreenVideoAd(activity, build);

        }
        // This timing covers the whole method, including showFullScreenVideoAd when it runs.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371019L) {
            TimingLogger.reportSlow(elapsed, "", System.out);
        }
    }




}
