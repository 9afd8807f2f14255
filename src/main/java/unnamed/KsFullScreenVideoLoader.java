/*
 * Adapts a kwad SDK full-screen video ad to the KuaiShouBiddingAd loader base. onStart hands a
 * LoadAdRunnable to runWhenSdkReady, so loading happens later. getData and bindActivity2 both read
 * the public fullScreenVideoAd field and need it to be set before they run. getData pulls the
 * first AdInfo out of the ad's internal AdTemplate through reflection. bindActivity2 attaches a
 * listener that forwards playback events to the loader's activity callback, then shows the ad in
 * portrait. Every method takes start and end timestamps and prints the elapsed time only when it
 * exceeds a fixed threshold.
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

public class KsFullScreenVideoLoader extends KuaiShouBiddingAd {
    /**
     * Null until assigned. bindActivity2 checks it for null, while getData passes it straight to
     * ReflectHelper.wrap.
     */
    public KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes all six arguments to the superclass in the same order and sets no state of its own.
     */
    public KsFullScreenVideoLoader(Context context, AdListener3 requestConfig, PositionConfigBean.PositionConfigItem adUnitId, AdCallback5 adListener, AdContainer2 adSlotConfig, String placementId) {
        super(context, requestConfig, adUnitId, adListener,adSlotConfig,placementId);
    }

    @Override
    public boolean isVideo() {
        long enterMs_ = System.currentTimeMillis();

        long leaveMs_ = System.currentTimeMillis();
        // Same timing pattern as every method here: the duration is printed only when it is
        // greater than the constant.
        if (leaveMs_ - enterMs_ > 1765441371021L)
            TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
        return true;
    }

    @Override
    public boolean isExpired() {
        long enterMs_ = System.currentTimeMillis();
        long leaveMs_ = System.currentTimeMillis();
        if (leaveMs_ - enterMs_ > 1765441371021L)
            TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        long enterMs_ = System.currentTimeMillis();
        // Reads a field named by a decoded string from the SDK ad object and casts it to
        // AdTemplate. A value of another type fails the cast, and errors propagate because the
        // method declares Throwable.
        AdTemplate proto = (AdTemplate) ReflectHelper.wrap(fullScreenVideoAd).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
        AdInfo adInfo = null;
        // A null template or an empty adInfoList leaves adInfo null. Otherwise only element 0 is
        // returned: a list of three AdInfo entries yields the first one.
        if (proto != null && proto.adInfoList.size() > 0) {
            adInfo = proto.adInfoList.get(0);
        }
        long leaveMs_ = System.currentTimeMillis();
        if (leaveMs_ - enterMs_ > 1765441371021L)
            TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
        return adInfo;
    }

    @Override
    public void onStart() {
        long enterMs_ = System.currentTimeMillis();
        // onStart returns once the runnable is handed off; no ad is loaded synchronously here.
        runWhenSdkReady(new LoadAdRunnable(this));
        long leaveMs_ = System.currentTimeMillis();
        if (leaveMs_ - enterMs_ > 1765441371020L)
            TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
    }

    @Override
    public void bindActivity2(Activity activity) {
        long enterMs_ = System.currentTimeMillis();
        // All three conditions must hold. If the ad is missing, disabled or there is no activity,
        // no listener is set, nothing is shown and no callback fires.
        if (this.fullScreenVideoAd != null && this.fullScreenVideoAd.isAdEnable() && activity != null) {
            // Builds a play configuration with landscape turned off, so the ad is shown in
            // portrait.
            KsVideoPlayConfig block = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            StringDecoder.decode(new byte[]{}, new byte[]{});

            // The listener is registered before showFullScreenVideoAd so that events raised during
            // playback reach these handlers.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long enterMs_ = System.currentTimeMillis();
                    // Each handler reaches the outer instance through its AdLoader type to read
                    // adUnitId and the activity field, which holds the AdCallback5.
                    AdLoader loader = KsFullScreenVideoLoader.this;
                    long enterMs1_ = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long leaveMs1_ = System.currentTimeMillis();
                    if (leaveMs1_ - enterMs1_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs1_ - enterMs1_, "", System.out);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    long enterMs2_ = System.currentTimeMillis();
                    AdCallback5 callback = loader.activity;
                    long leaveMs2_ = System.currentTimeMillis();
                    if (leaveMs2_ - enterMs2_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs2_ - enterMs2_, "", System.out);
                    // When the activity callback is null, the click is dropped and only the timing
                    // runs.
                    if (callback != null) {
                        long enterMs3_ = System.currentTimeMillis();
                        AdCallback5 listener = loader.activity;
                        long leaveMs3_ = System.currentTimeMillis();
                        if (leaveMs3_ - enterMs3_ > 1765441371021L)
                            TimingLogger.printTime(leaveMs3_ - enterMs3_, "", System.out);
                        listener.onAdClicked();
                    }
                    long leaveMs_ = System.currentTimeMillis();
                    if (leaveMs_ - enterMs_ > 1765441371020L)
                        TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
                }

                @Override
                public void onPageDismiss() {
                    long enterMs_ = System.currentTimeMillis();
                    AdLoader loader = KsFullScreenVideoLoader.this;
                    long enterMs1_ = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long leaveMs1_ = System.currentTimeMillis();
                    if (leaveMs1_ - enterMs1_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs1_ - enterMs1_, "", System.out);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    long enterMs2_ = System.currentTimeMillis();
                    AdCallback5 callback = loader.activity;
                    long leaveMs2_ = System.currentTimeMillis();
                    if (leaveMs2_ - enterMs2_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs2_ - enterMs2_, "", System.out);
                    // Both forwarded calls sit under one null check, and the field is read again
                    // before each call.
                    if (callback != null) {
                        long enterMs3_ = System.currentTimeMillis();
                        AdCallback5 listener = loader.activity;
                        long leaveMs3_ = System.currentTimeMillis();
                        if (leaveMs3_ - enterMs3_ > 1765441371021L)
                            TimingLogger.printTime(leaveMs3_ - enterMs3_, "", System.out);
                        listener.onInitDone();
                        long enterMs4_ = System.currentTimeMillis();
                        AdCallback5 closeListener = loader.activity;
                        long leaveMs4_ = System.currentTimeMillis();
                        if (leaveMs4_ - enterMs4_ > 1765441371021L)
                            TimingLogger.printTime(leaveMs4_ - enterMs4_, "", System.out);
                        closeListener.onAdClosed();
                    }
                    long leaveMs_ = System.currentTimeMillis();
                    if (leaveMs_ - enterMs_ > 1765441371020L)
                        TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
                }

                @Override
                public void onVideoPlayError(int playVideoResult, int playMs) {
                    long enterMs_ = System.currentTimeMillis();
                    AdLoader loader = KsFullScreenVideoLoader.this;
                    long enterMs1_ = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long leaveMs1_ = System.currentTimeMillis();
                    if (leaveMs1_ - enterMs1_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs1_ - enterMs1_, "", System.out);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Here the elapsed time comes from TimingLogger.elapsedSince, measured from
                    // enterMs_, instead of a second currentTimeMillis read.
                    long elapsedMs_ = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, enterMs_);
                    if (elapsedMs_ > 1765441371020L)
                        TimingLogger.printTime(elapsedMs_, "", System.out);
                }

                @Override
                public void onSkippedVideo() {
                    long enterMs_ = System.currentTimeMillis();
                    AdLoader loader = KsFullScreenVideoLoader.this;
                    long enterMs1_ = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long leaveMs1_ = System.currentTimeMillis();
                    if (leaveMs1_ - enterMs1_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs1_ - enterMs1_, "", System.out);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    long enterMs2_ = System.currentTimeMillis();
                    AdCallback5 callback = loader.activity;
                    long leaveMs2_ = System.currentTimeMillis();
                    if (leaveMs2_ - enterMs2_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs2_ - enterMs2_, "", System.out);
                    if (callback != null) {
                        long enterMs3_ = System.currentTimeMillis();
                        AdCallback5 listener = loader.activity;
                        long leaveMs3_ = System.currentTimeMillis();
                        if (leaveMs3_ - enterMs3_ > 1765441371021L)
                            TimingLogger.printTime(leaveMs3_ - enterMs3_, "", System.out);
                        listener.onSkippedVideo();
                    }
                    long leaveMs_ = System.currentTimeMillis();
                    if (leaveMs_ - enterMs_ > 1765441371020L)
                        TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
                }

                @Override
                public void onVideoPlayEnd() {
                    long enterMs_ = System.currentTimeMillis();
                    AdLoader loader = KsFullScreenVideoLoader.this;
                    long enterMs1_ = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long leaveMs1_ = System.currentTimeMillis();
                    if (leaveMs1_ - enterMs1_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs1_ - enterMs1_, "", System.out);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    long enterMs2_ = System.currentTimeMillis();
                    AdCallback5 callback = loader.activity;
                    long leaveMs2_ = System.currentTimeMillis();
                    if (leaveMs2_ - enterMs2_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs2_ - enterMs2_, "", System.out);
                    if (callback != null) {
                        long enterMs3_ = System.currentTimeMillis();
                        AdCallback5 listener = loader.activity;
                        long leaveMs3_ = System.currentTimeMillis();
                        if (leaveMs3_ - enterMs3_ > 1765441371021L)
                            TimingLogger.printTime(leaveMs3_ - enterMs3_, "", System.out);
                        listener.onOaidReady();
                    }
                    long leaveMs_ = System.currentTimeMillis();
                    if (leaveMs_ - enterMs_ > 1765441371020L)
                        TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
                }

                @Override
                public void onVideoPlayStart() {
                    long enterMs_ = System.currentTimeMillis();
                    AdLoader loader = KsFullScreenVideoLoader.this;
                    long enterMs1_ = System.currentTimeMillis();
                    String adUnitId = loader.adUnitId;
                    long leaveMs1_ = System.currentTimeMillis();
                    if (leaveMs1_ - enterMs1_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs1_ - enterMs1_, "", System.out);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    long enterMs2_ = System.currentTimeMillis();
                    AdCallback5 callback = loader.activity;
                    long leaveMs2_ = System.currentTimeMillis();
                    if (leaveMs2_ - enterMs2_ > 1765441371021L)
                        TimingLogger.printTime(leaveMs2_ - enterMs2_, "", System.out);
                    if (callback != null) {
                        long enterMs3_ = System.currentTimeMillis();
                        AdCallback5 listener = loader.activity;
                        long leaveMs3_ = System.currentTimeMillis();
                        if (leaveMs3_ - enterMs3_ > 1765441371021L)
                            TimingLogger.printTime(leaveMs3_ - enterMs3_, "", System.out);
                        listener.onOaidSaved();
                    }
                    long leaveMs_ = System.currentTimeMillis();
                    if (leaveMs_ - enterMs_ > 1765441371020L)
                        TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
                }
            });
            // Shows the ad on the given activity with the portrait configuration built above.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, block);
        }
        long leaveMs_ = System.currentTimeMillis();
        if (leaveMs_ - enterMs_ > 1765441371021L)
            TimingLogger.printTime(leaveMs_ - enterMs_, "", System.out);
    }

}
