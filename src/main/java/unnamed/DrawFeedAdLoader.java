/*
 * Requests one draw-format feed ad through the openadsdk TTAdNative, shows it inside the host
 * ViewGroup of adCallback, and passes load, show, click, close and failure events on to the
 * AdCallback5 held in activity. release2 must run first: it sizes an AdSlot to the host, builds
 * the load, express-render and interaction listeners, and only then starts the request. A
 * successful load stores the first ad in drawAd, keeps its mediation manager, sets a price and
 * then calls onAdLoaded. bindActivity2 renders that stored ad, and the render listener attaches
 * the resulting view to the host. destroy3 destroys every loaded ad and drops the references, so a
 * later bindActivity2 takes its failure branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Keeps the loaded ad and its listeners in public fields. In this class they are written by
 * release2, by the load callback and by destroy3, and read by bindActivity2, isVideo and the
 * listener methods; getHolder reports the type as AdType2.DRAW.
 */
public class DrawFeedAdLoader extends BaseAdLoader {
    /**
     * First ad of the latest non-empty load result. It is null before any load and after destroy3;
     * bindActivity2 and isVideo test it for null, while the listener methods reach it through
     * getDrawAd and call into it directly.
     */
    public TTDrawFeedAd drawAd;
    /**
     * Mediation manager of drawAd, stored when a load succeeds. bindActivity2 calls isExpress on
     * it to choose between rendering and dismiss(). destroy3 leaves it set, but bindActivity2
     * reads it only while drawAd is non-null.
     */
    public MediationNativeManager mediationManager;
    /**
     * Built anew by each release2 call and attached to drawAd in bindActivity2 just before
     * render(), so render results arrive in its onRenderSuccess or onRenderFail.
     */
    public MediationExpressRenderListener expressRenderListener;
    /**
     * Built in release2 and later handed to FeedAdWrapper by the load callback. Because it is
     * assigned before loadDrawFeedAd starts the request, the callback finds it non-null.
     */
    public TTNativeAd.AdInteractionListener interactionListener;
    /**
     * The whole list passed to onDrawFeedAdLoad, stored even when it is empty; destroy3 destroys
     * each entry, not only the one kept in drawAd.
     */
    public List<TTDrawFeedAd> drawAds;
    /**
     * Load callback for the request started in release2: a non-empty result is accepted and
     * announced with onAdLoaded, while an empty result or onError goes down the failure path of
     * loadAd followed by finishLoad.
     */
    public TTAdNative.DrawFeedAdListener drawFeedAdListener;
    /**
     * Created from TTAdSdk's ad manager with activity2 on each release2 call that gets past the
     * host check, and used once to start the draw feed request.
     */
    public TTAdNative adNative;

    /**
     * Passes every argument unchanged to BaseAdLoader; no ad is requested until release2 is
     * called.
     */
    public DrawFeedAdLoader(Context activity, AdListener3 listener, PositionConfigBean.PositionConfigItem typeBean, AdCallback5 adViewProxy, AdContainer2 adContainer, String sceneTypeF) {
        super(activity, listener, typeBean, adViewProxy, adContainer, sceneTypeF);
    }

    // Reads the currently loaded draw ad of the given loader.
    public static TTDrawFeedAd getDrawAd(DrawFeedAdLoader loader) {
        // Returns the field as it stands, so the result is null before a load and after destroy3.
        // The load and listener code chains getMediationManager() onto this result, which relies
        // on an ad having been stored first.
        long start = System.currentTimeMillis();
        TTDrawFeedAd ad = loader.drawAd;
        long elapsed = System.currentTimeMillis() - start;
        // Each elapsed check in this class compares the measured milliseconds against a fixed
        // constant and calls TimingLogger.printElapsed only when it is exceeded; here the value
        // returned is the one read before the check.
        if (elapsed > 1765441375754L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return ad;
    }

    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        // The type does not depend on whether an ad is loaded; it is AdType2.DRAW before a load
        // and after destroy3 as well.
        AdType2 type = AdType2.DRAW;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441375754L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return type;
    }

    @Override
    public void destroy3() {
        long start = System.currentTimeMillis();
        // The base teardown runs first, then every ad this loader got from the SDK is destroyed,
        // so ads other than drawAd are released too.
        super.destroy3();
        List<TTDrawFeedAd> list = this.drawAds;
        // The null check covers destroy3 before any load or a second destroy3, when drawAds is
        // already null; an empty list simply skips the loop.
        if (list != null && list.size() > 0) {
            for (TTFeedAd feedAd : this.drawAds) {
                feedAd.destroy();
            }
        }
        // Clearing empties the same list object that was passed to onDrawFeedAdLoad, and then the
        // field itself is dropped.
        List<TTDrawFeedAd> list2 = this.drawAds;
        if (list2 != null) {
            list2.clear();
        }
        // With drawAd null, bindActivity2 reports a -500 failure instead of rendering, and isVideo
        // returns false until a new load succeeds.
        this.drawAds = null;
        this.drawAd = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441375754L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        long readStart = System.currentTimeMillis();
        // A null drawAd gives false because && stops before getImageMode is called. Example: a
        // loaded ad with image mode 15 gives true, one with mode 3 gives false.
        TTNativeAd value = this.drawAd;
        // image modes 5 and 15 are the video modes
        boolean result = value != null && (value.getImageMode() == 5 || this.drawAd.getImageMode() == 15);
        long readElapsed = System.currentTimeMillis() - readStart;
        if (readElapsed > 1765441375754L) {
            TimingLogger.printElapsed(readElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441375754L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long start = System.currentTimeMillis();
        // bindActivity2 must follow a successful load. Without one it calls requestAd with a
        // message that starts with -500 and reportFailure with code -500, and nothing is rendered
        // or attached.
        if (this.drawAd == null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            requestAd("-500" + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            reportFailure(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            long expressStart = System.currentTimeMillis();
            // The express flag of the mediation manager picks the path: express ads are rendered
            // here and attached later by onRenderSuccess, other ads are dismissed.
            boolean isExpress = this.mediationManager.isExpress();
            long expressElapsed = System.currentTimeMillis() - expressStart;
            if (expressElapsed > 1765441375754L) {
                TimingLogger.printElapsed(expressElapsed, "", System.out);
            }
            if (isExpress) {
                // The dislike callback is bound to activity2 before rendering; of its three
                // methods, only onSelected changes the host or notifies activity.
                this.drawAd.setDislikeCallback(this.activity2, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                        // Cancelling the dislike dialog only reads adUnitId and measures time; no
                        // callback reaches activity and no view changes.
                        long start = System.currentTimeMillis();
                        AdLoader loader = DrawFeedAdLoader.this;
                        long start1 = System.currentTimeMillis();
                        String unitId = loader.adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed1, "", System.out);
                        }
                        long elapsed2 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                        if (elapsed2 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed2, "", System.out);
                        }
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason closes the ad: every child of the host is
                        // removed, not just the ad view, and onAdClosed goes to activity when it
                        // is set.
                        long start = System.currentTimeMillis();
                        AdLoader loader = DrawFeedAdLoader.this;
                        long start1 = System.currentTimeMillis();
                        String unitId = loader.adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed1, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = DrawFeedAdLoader.this;
                        long start2 = System.currentTimeMillis();
                        AdContainer2 container = loader1.adCallback;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed2, "", System.out);
                        }
                        // removeAllViews runs only when the host exists, but the onAdClosed call
                        // below does not depend on it; it needs only a non-null activity.
                        if (container.getHost() != null) {
                            AdLoader loader2 = DrawFeedAdLoader.this;
                            long start3 = System.currentTimeMillis();
                            AdContainer2 container1 = loader2.adCallback;
                            long elapsed3 = System.currentTimeMillis() - start3;
                            if (elapsed3 > 1765441375754L) {
                                TimingLogger.printElapsed(elapsed3, "", System.out);
                            }
                            container1.getHost().removeAllViews();
                        }
                        AdLoader loader3 = DrawFeedAdLoader.this;
                        long start4 = System.currentTimeMillis();
                        AdCallback5 callback = loader3.activity;
                        long elapsed4 = System.currentTimeMillis() - start4;
                        if (elapsed4 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed4, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader4 = DrawFeedAdLoader.this;
                            long start5 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader4.activity;
                            long elapsed5 = System.currentTimeMillis() - start5;
                            if (elapsed5 > 1765441375754L) {
                                TimingLogger.printElapsed(elapsed5, "", System.out);
                            }
                            callback1.onAdClosed();
                        }
                        long elapsed6 = System.currentTimeMillis() - start;
                        if (elapsed6 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed6, "", System.out);
                        }
                    }

                    @Override
                    public void onShow() {
                        // Showing the dislike dialog only reads adUnitId and measures time, with
                        // nothing forwarded.
                        long start = System.currentTimeMillis();
                        AdLoader loader = DrawFeedAdLoader.this;
                        long start1 = System.currentTimeMillis();
                        String unitId = loader.adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed1, "", System.out);
                        }
                        long elapsed2 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                        if (elapsed2 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed2, "", System.out);
                        }
                    }
                });
                // Setting the render listener before render() makes sure the render outcome
                // reaches the onRenderSuccess or onRenderFail built in release2.
                this.drawAd.setExpressRenderListener(this.expressRenderListener);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // render() starts express rendering; the ad view is attached afterwards in
                // onRenderSuccess, not on this line.
                this.drawAd.render();
            } else {
                // Non-express ads are neither rendered nor attached on this path; dismiss() is
                // called instead.
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                this.drawAd.getImageMode();
                dismiss();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441375754L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void release2() {
        long start = System.currentTimeMillis();
        // Without an adCallback or a host there is nowhere to place the ad, so release2 returns
        // before creating adNative, building listeners or requesting; fields left by an earlier
        // call stay as they were.
        if (this.adCallback == null || this.adCallback.getHost() == null) {
            long skippedElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
            if (skippedElapsed > 1765441375754L) {
                TimingLogger.printElapsed(skippedElapsed, "", System.out);
            }
            return;
        }
        // A fresh TTAdNative is created from activity2 on every call that reaches this point.
        this.adNative = TTAdSdk.getAdManager().createAdNative(this.activity2);
        // Sound is muted only when limit equals 1; any other value requests unmuted ads.
        boolean muted = this.limit == 1;
        // The screen size is the default accepted size; it is replaced by the host size only when
        // both host dimensions are positive. Example: before layout the host measures 0 by 0, so a
        // 1080 by 2340 screen is used; a laid-out 1080 by 1920 host gives 1080 by 1920.
        int screenWidth = AppContextHolder.getScreenWidth();
        int screenHeight = AppContextHolder.getScreenHeight();
        ViewGroup container = this.adCallback.getHost();
        if (container != null) {
            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();
            if (containerWidth > 0 && containerHeight > 0) {
                screenWidth = containerWidth;
                screenHeight = containerHeight;
            }
        }
        // sceneTypeD is the code id, image and express sizes are the same pair, exactly one ad is
        // requested, and the mute choice travels in the mediation slot.
        AdSlot slot = new AdSlot.Builder().setCodeId(this.sceneTypeD).setImageAcceptedSize(screenWidth, screenHeight).setExpressViewAcceptedSize(screenWidth, screenHeight).setAdCount(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(muted).build()).build();
        this.drawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long start = System.currentTimeMillis();
                DrawFeedAdLoader drawFeedAdLoader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                // drawAds is assigned before the empty check, so destroy3 can clear even an empty
                // result.
                drawFeedAdLoader.drawAds = list;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                // An empty result counts as a failure: loadAd gets the message, then finishLoad
                // runs, in the same order onError uses, and onAdLoaded is not sent.
                if (list.size() == 0) {
                    String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    AdLoader loader = DrawFeedAdLoader.this;
                    long start2 = System.currentTimeMillis();
                    String unitId = loader.adUnitId;
                    long elapsed2 = System.currentTimeMillis() - start2;
                    if (elapsed2 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed2, "", System.out);
                    }
                    AdLoader loader1 = DrawFeedAdLoader.this;
                    long start3 = System.currentTimeMillis();
                    loader1.loadAd(errorMsg);
                    long elapsed3 = System.currentTimeMillis() - start3;
                    if (elapsed3 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed3, "", System.out);
                    }
                    AdLoader loader2 = DrawFeedAdLoader.this;
                    long start4 = System.currentTimeMillis();
                    loader2.finishLoad();
                    long elapsed4 = System.currentTimeMillis() - start4;
                    if (elapsed4 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed4, "", System.out);
                    }
                    long elapsed5 = System.currentTimeMillis() - start;
                    if (elapsed5 > 1765441375752L) {
                        TimingLogger.printElapsed(elapsed5, "", System.out);
                    }
                    return;
                }
                AdLoader loader = DrawFeedAdLoader.this;
                long start2 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed2, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                DrawFeedAdLoader drawFeedAdLoader2 = DrawFeedAdLoader.this;
                // Only the first ad is shown; any further ads stay in drawAds until destroy3
                // destroys them.
                TTDrawFeedAd firstAd = list.get(0);
                long start3 = System.currentTimeMillis();
                drawFeedAdLoader2.drawAd = firstAd;
                long elapsed3 = System.currentTimeMillis() - start3;
                if (elapsed3 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed3, "", System.out);
                }
                // The best eCPM is preferred and the show eCPM is the fallback; both may be null,
                // which leaves ecpmInfo null below and the price at 0.0.
                MediationAdEcpmInfo bestEcpm = DrawFeedAdLoader.getDrawAd(DrawFeedAdLoader.this).getMediationManager().getBestEcpm();
                if (bestEcpm == null) {
                    bestEcpm = DrawFeedAdLoader.getDrawAd(DrawFeedAdLoader.this).getMediationManager().getShowEcpm();
                }
                DrawFeedAdLoader drawFeedAdLoader3 = DrawFeedAdLoader.this;
                MediationNativeManager manager = DrawFeedAdLoader.getDrawAd(drawFeedAdLoader3).getMediationManager();
                long start4 = System.currentTimeMillis();
                // Stored so that bindActivity2 can ask isExpress later without going through
                // drawAd.
                drawFeedAdLoader3.mediationManager = manager;
                long elapsed4 = System.currentTimeMillis() - start4;
                if (elapsed4 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
                AdLoader loader1 = DrawFeedAdLoader.this;
                TTDrawFeedAd loadedAd = DrawFeedAdLoader.getDrawAd(DrawFeedAdLoader.this);
                AdLoader loader2 = DrawFeedAdLoader.this;
                long start5 = System.currentTimeMillis();
                AdCallback5 callback = loader2.activity;
                long elapsed5 = System.currentTimeMillis() - start5;
                if (elapsed5 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed5, "", System.out);
                }
                DrawFeedAdLoader drawFeedAdLoader4 = DrawFeedAdLoader.this;
                long start6 = System.currentTimeMillis();
                TTNativeAd.AdInteractionListener adInteractionListener = drawFeedAdLoader4.interactionListener;
                long elapsed6 = System.currentTimeMillis() - start6;
                if (elapsed6 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed6, "", System.out);
                }
                // The wrapper ties the loaded ad to activity and interactionListener, and it
                // replaces whatever listener held before this load.
                FeedAdWrapper wrapper = new FeedAdWrapper(loadedAd, callback, adInteractionListener);
                long start7 = System.currentTimeMillis();
                loader1.listener = wrapper;
                long elapsed7 = System.currentTimeMillis() - start7;
                if (elapsed7 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed7, "", System.out);
                }
                EcpmInfo ecpmInfo = null;
                // EcpmInfo is built only when some eCPM was found; its ecpm comes from parsePrice
                // applied to the SDK's eCPM value, and its name and slot id feed configure below.
                if (bestEcpm != null) {
                    EcpmInfo ecpmInfo2 = new EcpmInfo();
                    ecpmInfo2.sdkName = bestEcpm.getSdkName();
                    ecpmInfo2.slotId = bestEcpm.getSlotId();
                    ecpmInfo2.ecpm = DrawFeedAdLoader.this.parsePrice(bestEcpm.getEcpm());
                    AdLoader loader3 = DrawFeedAdLoader.this;
                    long start8 = System.currentTimeMillis();
                    String unitId2 = loader3.adUnitId;
                    long elapsed8 = System.currentTimeMillis() - start8;
                    if (elapsed8 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed8, "", System.out);
                    }
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(getClass().getSimpleName());
                    sb4.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb4.append(ecpmInfo2);
                    ecpmInfo = ecpmInfo2;
                }
                // Without eCPM data the price falls back to 0.0. Example: a loaded ad with neither
                // best nor show eCPM leads to centsToYuan(0.0) in the branch below.
                double tryToParseFenPrice = ecpmInfo != null ? ecpmInfo.ecpm : 0.0;
                // The price is passed through centsToYuan and stored only when canLoad() holds;
                // otherwise the loader's price is left unchanged.
                if (DrawFeedAdLoader.this.canLoad()) {
                    DrawFeedAdLoader drawFeedAdLoader5 = DrawFeedAdLoader.this;
                    Double price = drawFeedAdLoader5.centsToYuan(tryToParseFenPrice);
                    long start9 = System.currentTimeMillis();
                    drawFeedAdLoader5.setPrice(price);
                    long elapsed9 = System.currentTimeMillis() - start9;
                    if (elapsed9 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed9, "", System.out);
                    }
                }
                // configure receives the network name and slot id only when a name is present;
                // TextUtils.isEmpty treats null and the empty string alike.
                if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.sdkName)) {
                    DrawFeedAdLoader.this.configure(ecpmInfo.sdkName, ecpmInfo.slotId);
                }
                AdLoader loader4 = DrawFeedAdLoader.this;
                long start10 = System.currentTimeMillis();
                AdCallback5 callback2 = loader4.activity;
                long elapsed10 = System.currentTimeMillis() - start10;
                if (elapsed10 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed10, "", System.out);
                }
                // onAdLoaded comes last, after drawAd, mediationManager, the wrapper, the price
                // and configure are set, so a listener reacting to it sees the loaded state.
                if (callback2 != null) {
                    AdLoader loader5 = DrawFeedAdLoader.this;
                    long start11 = System.currentTimeMillis();
                    AdCallback5 callback3 = loader5.activity;
                    long elapsed11 = System.currentTimeMillis() - start11;
                    if (elapsed11 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed11, "", System.out);
                    }
                    callback3.onAdLoaded();
                }
                long elapsed12 = System.currentTimeMillis() - start;
                if (elapsed12 > 1765441375752L) {
                    TimingLogger.printElapsed(elapsed12, "", System.out);
                }
            }

            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // The error text is built from the numeric code and the SDK message before the
                // failure path runs.
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMsg = TimingLogger.formatError(new byte[]{}, new byte[]{}, builder, message);
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = DrawFeedAdLoader.this;
                long start2 = System.currentTimeMillis();
                // Same failure order as an empty result: loadAd with the message, then finishLoad,
                // with no onAdLoaded.
                loader1.loadAd(errorMsg);
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed2, "", System.out);
                }
                AdLoader loader2 = DrawFeedAdLoader.this;
                long start3 = System.currentTimeMillis();
                loader2.finishLoad();
                long elapsed3 = System.currentTimeMillis() - start3;
                if (elapsed3 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed3, "", System.out);
                }
                long elapsed4 = System.currentTimeMillis() - start;
                if (elapsed4 > 1765441375752L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
            }
        };
        this.expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                // An express ad click is forwarded to activity as onAdClicked when activity is
                // set.
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = DrawFeedAdLoader.this;
                long start2 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed2, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader2 = DrawFeedAdLoader.this;
                    long start3 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader2.activity;
                    long elapsed3 = System.currentTimeMillis() - start3;
                    if (elapsed3 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed3, "", System.out);
                    }
                    callback1.onAdClicked();
                }
                long elapsed4 = System.currentTimeMillis() - start;
                if (elapsed4 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
            }

            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // On show, the price comes from the show eCPM through parseFenPrice and is stored
                // as is when canLoad() holds, unlike the load path, which uses parsePrice and
                // centsToYuan; configure and onEcpmInfo then receive the same eCPM object.
                MediationAdEcpmInfo showEcpm = DrawFeedAdLoader.getDrawAd(DrawFeedAdLoader.this).getMediationManager().getShowEcpm();
                if (showEcpm != null) {
                    AdLoader loader1 = DrawFeedAdLoader.this;
                    long start2 = System.currentTimeMillis();
                    String unitId1 = loader1.adUnitId;
                    long elapsed2 = System.currentTimeMillis() - start2;
                    if (elapsed2 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed2, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    showEcpm.getEcpm();
                    double tryToParseFenPrice = DrawFeedAdLoader.this.parseFenPrice(showEcpm.getEcpm());
                    if (DrawFeedAdLoader.this.canLoad()) {
                        AdLoader loader2 = DrawFeedAdLoader.this;
                        Double price = tryToParseFenPrice;
                        long start3 = System.currentTimeMillis();
                        loader2.setPrice(price);
                        long elapsed3 = System.currentTimeMillis() - start3;
                        if (elapsed3 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed3, "", System.out);
                        }
                    }
                    DrawFeedAdLoader.this.configure(showEcpm.getSdkName(), showEcpm.getSlotId());
                    DrawFeedAdLoader.this.onEcpmInfo(showEcpm);
                } else {
                    // Without a show eCPM, a new tracker from createTracker() records -1.0 as the
                    // price, and no setPrice or configure call is made.
                    DrawFeedAdLoader.this.createTracker().recordPrice(-1.0d);
                }
                AdLoader loader3 = DrawFeedAdLoader.this;
                long start4 = System.currentTimeMillis();
                AdCallback5 callback = loader3.activity;
                long elapsed4 = System.currentTimeMillis() - start4;
                if (elapsed4 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader4 = DrawFeedAdLoader.this;
                    long start5 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader4.activity;
                    long elapsed5 = System.currentTimeMillis() - start5;
                    if (elapsed5 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed5, "", System.out);
                    }
                    // activity receives onOaidSaved after the price handling, whether or not a
                    // show eCPM existed.
                    callback1.onOaidSaved();
                }
                long elapsed6 = System.currentTimeMillis() - start;
                if (elapsed6 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed6, "", System.out);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure is passed to requestAd with a message built from code and msg.
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = DrawFeedAdLoader.this;
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMsg = TimingLogger.formatError(new byte[]{}, new byte[]{}, builder, msg);
                long start2 = System.currentTimeMillis();
                loader1.requestAd(errorMsg);
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed2, "", System.out);
                }
                AdLoader loader2 = DrawFeedAdLoader.this;
                long start3 = System.currentTimeMillis();
                AdCallback5 callback = loader2.activity;
                long elapsed3 = System.currentTimeMillis() - start3;
                if (elapsed3 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed3, "", System.out);
                }
                if (callback != null) {
                    // reportFailure gets the raw code and msg only when activity is set, while
                    // requestAd above runs either way.
                    DrawFeedAdLoader.this.reportFailure(code, msg);
                }
                long elapsed4 = System.currentTimeMillis() - start;
                if (elapsed4 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // After a successful render, the ad's view is moved into the host; the labeled
                // block lets the attach step skip the failure calls that follow it.
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                View adView = DrawFeedAdLoader.getDrawAd(DrawFeedAdLoader.this).getAdView();
                attach:
                {
                    if (adView != null) {
                        AdLoader loader1 = DrawFeedAdLoader.this;
                        long start2 = System.currentTimeMillis();
                        AdContainer2 container = loader1.adCallback;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed2, "", System.out);
                        }
                        if (container != null) {
                            AdLoader loader2 = DrawFeedAdLoader.this;
                            long start3 = System.currentTimeMillis();
                            AdContainer2 container1 = loader2.adCallback;
                            long elapsed3 = System.currentTimeMillis() - start3;
                            if (elapsed3 > 1765441375754L) {
                                TimingLogger.printElapsed(elapsed3, "", System.out);
                            }
                            if (container1.getHost() != null) {
                                // A view that still has a parent is detached first, because
                                // Android's ViewGroup.addView throws IllegalStateException for a
                                // child that already has a parent.
                                if (adView.getParent() != null) {
                                    ((ViewGroup) adView.getParent()).removeView(adView);
                                }
                                AdLoader loader3 = DrawFeedAdLoader.this;
                                long start4 = System.currentTimeMillis();
                                AdContainer2 container2 = loader3.adCallback;
                                long elapsed4 = System.currentTimeMillis() - start4;
                                if (elapsed4 > 1765441375754L) {
                                    TimingLogger.printElapsed(elapsed4, "", System.out);
                                }
                                container2.getHost().addView(adView);
                                // Leaving the block here skips both onRenderFail calls, so a
                                // successful attach reports no failure.
                                break attach;
                            }
                        }
                    }
                    // The fallback is reached when there is no view, no adCallback or no host.
                    // Example: a null view reports -500; a view with no host to hold it reports
                    // 601.
                    if (adView == null) {
                        onRenderFail(null, StringDecoder2.decode(new byte[]{}, new byte[]{}), -500);
                    } else {
                        onRenderFail(null, StringDecoder2.decode(new byte[]{}, new byte[]{}), 601);
                    }
                }
                long elapsed5 = System.currentTimeMillis() - start;
                if (elapsed5 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed5, "", System.out);
                }
            }
        };
        // Interaction callbacks for the ad wrapped in FeedAdWrapper; clicks and shows are handled
        // as in the express render listener.
        this.interactionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = DrawFeedAdLoader.this;
                long start2 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed2, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader2 = DrawFeedAdLoader.this;
                    long start3 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader2.activity;
                    long elapsed3 = System.currentTimeMillis() - start3;
                    if (elapsed3 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed3, "", System.out);
                    }
                    // Clicks reported here are forwarded as onAdClicked just like express clicks,
                    // so activity gets the same call from either listener.
                    callback1.onAdClicked();
                }
                long elapsed4 = System.currentTimeMillis() - start;
                if (elapsed4 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks only read adUnitId and measure time; nothing is forwarded to
                // activity.
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                long elapsed2 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                if (elapsed2 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed2, "", System.out);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                long start = System.currentTimeMillis();
                AdLoader loader = DrawFeedAdLoader.this;
                long start1 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Same show handling as the express onAdShow: price from parseFenPrice when
                // canLoad() holds, then configure and onEcpmInfo, or -1.0 recorded when no show
                // eCPM exists.
                MediationAdEcpmInfo showEcpm = DrawFeedAdLoader.getDrawAd(DrawFeedAdLoader.this).getMediationManager().getShowEcpm();
                if (showEcpm != null) {
                    AdLoader loader1 = DrawFeedAdLoader.this;
                    long start2 = System.currentTimeMillis();
                    String unitId1 = loader1.adUnitId;
                    long elapsed2 = System.currentTimeMillis() - start2;
                    if (elapsed2 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed2, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    showEcpm.getEcpm();
                    double tryToParseFenPrice = DrawFeedAdLoader.this.parseFenPrice(showEcpm.getEcpm());
                    if (DrawFeedAdLoader.this.canLoad()) {
                        AdLoader loader2 = DrawFeedAdLoader.this;
                        Double price = tryToParseFenPrice;
                        long start3 = System.currentTimeMillis();
                        loader2.setPrice(price);
                        long elapsed3 = System.currentTimeMillis() - start3;
                        if (elapsed3 > 1765441375754L) {
                            TimingLogger.printElapsed(elapsed3, "", System.out);
                        }
                    }
                    DrawFeedAdLoader.this.configure(showEcpm.getSdkName(), showEcpm.getSlotId());
                    DrawFeedAdLoader.this.onEcpmInfo(showEcpm);
                } else {
                    DrawFeedAdLoader.this.createTracker().recordPrice(-1.0d);
                }
                AdLoader loader3 = DrawFeedAdLoader.this;
                long start4 = System.currentTimeMillis();
                AdCallback5 callback = loader3.activity;
                long elapsed4 = System.currentTimeMillis() - start4;
                if (elapsed4 > 1765441375754L) {
                    TimingLogger.printElapsed(elapsed4, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader4 = DrawFeedAdLoader.this;
                    long start5 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader4.activity;
                    long elapsed5 = System.currentTimeMillis() - start5;
                    if (elapsed5 > 1765441375754L) {
                        TimingLogger.printElapsed(elapsed5, "", System.out);
                    }
                    // Sent whether the show had eCPM data or not, as long as activity is set.
                    callback1.onOaidSaved();
                }
                long elapsed6 = System.currentTimeMillis() - start;
                if (elapsed6 > 1765441375753L) {
                    TimingLogger.printElapsed(elapsed6, "", System.out);
                }
            }
        };
        // The request starts last, after all three listeners are assigned, so any callback,
        // including an early failure, finds them in place.
        this.adNative.loadDrawFeedAd(slot, this.drawFeedAdListener);
        long nowT = System.currentTimeMillis() - start;
        if (nowT > 1765441375754L) {
            TimingLogger.printElapsed(nowT, "", System.out);
        }
    }
}
