/*
 * Loads one banner express ad through the openadsdk SDK, renders it, and places its view in the
 * host container. onStart builds a request slot sized from the container's content width and
 * starts an async load. The first non-empty response stores one ad, wires download and interaction
 * listeners, and calls render. A successful render reports onAdLoaded to the activity callback.
 * bindActivity2 later adds the rendered view to the container, with a dislike callback that
 * removes it again, and release destroys the ad; loadCount3 and showCount limit load handling and
 * show handling to the first callback.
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
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 穿山甲Banner广告Loader
 */
public class BannerExpressAdLoader extends BaseBiddingLoader {
    /**
     * Ad kept from the first non-empty load response. getData, bindActivity2 and getExpressAd read
     * it, and release destroys it and sets it back to null.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Listener built in the load callback and kept here so bindActivity2 can attach the same
     * instance again before the view is added.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Height in dp sent as the express view accepted size. It starts at 0 and nothing in this
     * class changes it, so by default only the width is constrained.
     */
    public int adHeight3 = 0;
    /**
     * Counts non-empty load responses. Only the response that raises it to 1 stores and renders an
     * ad, so a repeated callback cannot replace expressAd or register listeners twice.
     */
    public final AtomicInteger loadCount3 = new AtomicInteger(0);
    /**
     * Counts onAdShow callbacks so the show handling, which clears closed and notifies the
     * activity, runs on the first show only.
     */
    public final AtomicInteger showCount = new AtomicInteger(0);

    /**
     * container, activity, sceneTypeD, bid and logTag, used throughout, are inherited fields and
     * are not declared in this class.
     */
    public BannerExpressAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem config, AdCallback5 activity, AdContainer2 container, String sourceType) {
        super(context, listener, config, activity, container, sourceType);
    }

    /**
     * Builds the slot used both for loading in onStart and for the bidding token in getCodeId, so
     * the two requests share one code id and size. The width starts at 320 dp and is replaced by
     * the container's inner width when that is positive. For example, a 1080 px container with 24
     * px padding on each side gives 1032 px, which pxToDp then converts.
     */
    public final AdSlot buildAdSlot8() {
        // Every method here brackets its work with currentTimeMillis calls and calls
        // TimingLogger.logTiming only when the elapsed time exceeds a fixed constant; these checks
        // do not change any returned value.
        long _s = System.currentTimeMillis();
        int adWidth2 = 320;
        if (this.container != null && this.container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            int contentWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            // An unmeasured container reports a width of 0, so a slot built before layout keeps
            // the 320 dp default.
            if (contentWidth > 0) {
                int adWidth = DisplayUtil2.pxToDp(contentWidth);
                adWidth2 = adWidth;
            }
        }

        // Only one ad is requested, which matches the load callback reading just ads.get(0).
        AdSlot.Builder builder = new AdSlot.Builder()
                // 广告位ID
                .setCodeId(sceneTypeD)

                .setSupportDeepLink(true)// 是否支持 DeepLink
                .setAdCount(1)
                // 请求广告期望大小 单位 dp
                .setExpressViewAcceptedSize(adWidth2, adHeight3)
                .setImageAcceptedSize(640, 320);
        // When a bid string is present it is attached to the request; a null or empty bid leaves a
        // plain request.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        // The builder is handed to applyPrimeRit before build, so anything it sets ends up in the
        // slot.
        applyPrimeRit(builder);
        AdSlot adSlot = builder.build();
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
        return adSlot;
    }

    @Override
    public Object getData() throws Throwable {
        long _s = System.currentTimeMillis();
        long _s2 = System.currentTimeMillis();
        JSONObject json = parseJsonResponse(expressAd);
        long _d2 = System.currentTimeMillis() - _s2;
        if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
        return json;
    }

    @Override
    public void onStart() {
        long _s = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot8();

        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                long _s = System.currentTimeMillis();
                AdLoader loader = BannerExpressAdLoader.this;
                long _s2 = System.currentTimeMillis();
                String sdkTag = loader.logTag;
                long _d2 = System.currentTimeMillis() - _s2;
                if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = BannerExpressAdLoader.this;
                // The builder starts with the error code, and the SDK message is appended by
                // appendDecodedAndStringReturn, which returns the finished string.
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMsg = TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, message);
                long _s3 = System.currentTimeMillis();
                loader1.loadAd(errorMsg);
                long _d3 = System.currentTimeMillis() - _s3;
                if (_d3 > 1765441370844L) TimingLogger.logTiming(_d3, "", System.out);
                AdLoader loader2 = BannerExpressAdLoader.this;
                long _s4 = System.currentTimeMillis();
                loader2.finishLoad();
                long _d4 = System.currentTimeMillis() - _s4;
                if (_d4 > 1765441370844L) TimingLogger.logTiming(_d4, "", System.out);
                long _d = System.currentTimeMillis() - _s;
                if (_d > 1765441370843L) TimingLogger.logTiming(_d, "", System.out);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long _s = System.currentTimeMillis();
                // An empty list returns before loadCount3 is touched, so a later non-empty
                // response can still be the first to be handled.
                if (ads.size() == 0) {
                    long _d = System.currentTimeMillis() - _s;
                    if (_d > 1765441370843L) TimingLogger.logTiming(_d, "", System.out);
                    return;
                }
                long _s2 = System.currentTimeMillis();
                AtomicInteger _a1 = loadCount3;
                long _d2 = System.currentTimeMillis() - _s2;
                if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                // The first non-empty response gets 1 and continues. Any later one gets 2 or more
                // and returns at the check below without changing state.
                int _n = _a1.incrementAndGet();
                AdLoader loader = BannerExpressAdLoader.this;
                long _s3 = System.currentTimeMillis();
                String sdkTag = loader.logTag;
                long _d3 = System.currentTimeMillis() - _s3;
                if (_d3 > 1765441370844L) TimingLogger.logTiming(_d3, "", System.out);
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                if (_n > 1) {
                    long _d4 = System.currentTimeMillis() - _s;
                    if (_d4 > 1765441370843L) TimingLogger.logTiming(_d4, "", System.out);
                    return;
                }

                // Only the first ad of the list is used, in line with the single-ad slot.
                TTNativeExpressAd firstAd = ads.get(0);
                long _s4 = System.currentTimeMillis();
                expressAd = firstAd;
                long _d5 = System.currentTimeMillis() - _s4;
                if (_d5 > 1765441370844L) TimingLogger.logTiming(_d5, "", System.out);
                // Media extra info is read from the ad just stored and handed to saveExtras before
                // any listener is attached.
                saveExtras(getExpressAd(BannerExpressAdLoader.this).getMediaExtraInfo());


                // 设置轮播的时间间隔
                if (AppInitializer.getConfig() != null && AppInitializer.getConfig().getSlideInterval() > 0) {
                    int interval = AppInitializer.getConfig().getSlideInterval();
                    AdLoader loader1 = BannerExpressAdLoader.this;
                    long _s5 = System.currentTimeMillis();
                    String sdkTag2 = loader1.logTag;
                    long _d6 = System.currentTimeMillis() - _s5;
                    if (_d6 > 1765441370844L) TimingLogger.logTiming(_d6, "", System.out);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (interval > 0) {
                        getExpressAd(BannerExpressAdLoader.this).setSlideIntervalTime(interval * 1000);
                    }
                }
                // A new AppDownloadListener is attached here. bindActivity2 attaches another one
                // just before the view is added.
                getExpressAd(BannerExpressAdLoader.this).setDownloadListener(new AppDownloadListener());

                // One listener handles clicks, shows and render results for this ad. It is stored
                // in interactionListener so bindActivity2 can reuse it.
                TTNativeExpressAd.ExpressAdInteractionListener newListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        long _s = System.currentTimeMillis();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s2 = System.currentTimeMillis();
                        AdCallback5 _f = loader.activity;
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        if (_f != null) {
                            AdLoader loader1 = BannerExpressAdLoader.this;
                            long _s3 = System.currentTimeMillis();
                            AdCallback5 _f1 = loader1.activity;
                            long _d2 = System.currentTimeMillis() - _s3;
                            if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                            _f1.onAdClicked();
                        }
                        AdLoader loader1 = BannerExpressAdLoader.this;
                        long _s4 = System.currentTimeMillis();
                        String sdkTag = loader1.logTag;
                        long _d3 = System.currentTimeMillis() - _s4;
                        if (_d3 > 1765441370844L) TimingLogger.logTiming(_d3, "", System.out);
                        long _d4 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _s);
                        if (_d4 > 1765441370842L) TimingLogger.logTiming(_d4, "", System.out);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long _s = System.currentTimeMillis();
                        long _s2 = System.currentTimeMillis();
                        AtomicInteger _a = showCount;
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        int _n = _a.incrementAndGet();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s3 = System.currentTimeMillis();
                        String sdkTag = loader.logTag;
                        long _d2 = System.currentTimeMillis() - _s3;
                        if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (_n > 1) {
                            long _d3 = System.currentTimeMillis() - _s;
                            if (_d3 > 1765441370842L) TimingLogger.logTiming(_d3, "", System.out);
                            return;
                        }
                        AdLoader loader1 = BannerExpressAdLoader.this;
                        long _s5 = System.currentTimeMillis();
                        // Clears the inherited closed flag on the first show.
                        loader1.closed = false;
                        long _d5 = System.currentTimeMillis() - _s5;
                        if (_d5 > 1765441370844L) TimingLogger.logTiming(_d5, "", System.out);
                        AdLoader loader2 = BannerExpressAdLoader.this;
                        long _s6 = System.currentTimeMillis();
                        AdCallback5 _f = loader2.activity;
                        long _d6 = System.currentTimeMillis() - _s6;
                        if (_d6 > 1765441370844L) TimingLogger.logTiming(_d6, "", System.out);
                        if (_f != null) {
                            AdLoader loader3 = BannerExpressAdLoader.this;
                            long _s7 = System.currentTimeMillis();
                            AdCallback5 _f1 = loader3.activity;
                            long _d7 = System.currentTimeMillis() - _s7;
                            if (_d7 > 1765441370844L) TimingLogger.logTiming(_d7, "", System.out);
                            // On the first show, the activity callback receives onOaidSaved.
                            _f1.onOaidSaved();
                        }
                        AdLoader loader3 = BannerExpressAdLoader.this;
                        long _s9 = System.currentTimeMillis();
                        String sdkTag2 = loader3.logTag;
                        long _d9 = System.currentTimeMillis() - _s9;
                        if (_d9 > 1765441370844L) TimingLogger.logTiming(_d9, "", System.out);
                        long _d10 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _s);
                        if (_d10 > 1765441370842L) TimingLogger.logTiming(_d10, "", System.out);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long _s = System.currentTimeMillis();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s2 = System.currentTimeMillis();
                        loader.finishLoad();
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        AdLoader loader1 = BannerExpressAdLoader.this;
                        long _s3 = System.currentTimeMillis();
                        String sdkTag = loader1.logTag;
                        long _d2 = System.currentTimeMillis() - _s3;
                        if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                        long _d3 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _s);
                        if (_d3 > 1765441370842L) TimingLogger.logTiming(_d3, "", System.out);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long _s = System.currentTimeMillis();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s2 = System.currentTimeMillis();
                        AdCallback5 _f = loader.activity;
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        if (_f != null) {
                            AdLoader loader1 = BannerExpressAdLoader.this;
                            long _s3 = System.currentTimeMillis();
                            AdCallback5 _f1 = loader1.activity;
                            long _d2 = System.currentTimeMillis() - _s3;
                            if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                            _f1.onAdLoaded();
                        }
                        AdLoader loader1 = BannerExpressAdLoader.this;
                        long _s5 = System.currentTimeMillis();
                        String sdkTag = loader1.logTag;
                        long _d4 = System.currentTimeMillis() - _s5;
                        if (_d4 > 1765441370844L) TimingLogger.logTiming(_d4, "", System.out);
                        long _d5 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _s);
                        if (_d5 > 1765441370842L) TimingLogger.logTiming(_d5, "", System.out);
                    }
                };
                long _s6 = System.currentTimeMillis();
                interactionListener = newListener;
                long _d6 = System.currentTimeMillis() - _s6;
                if (_d6 > 1765441370844L) TimingLogger.logTiming(_d6, "", System.out);

                TTNativeExpressAd currentAd = getExpressAd(BannerExpressAdLoader.this);
                long _s7 = System.currentTimeMillis();
                TTNativeExpressAd.ExpressAdInteractionListener listener = interactionListener;
                long _d7 = System.currentTimeMillis() - _s7;
                if (_d7 > 1765441370844L) TimingLogger.logTiming(_d7, "", System.out);
                // The listener is set before render so that render success or failure reaches it.
                currentAd.setExpressInteractionListener(listener);

                // render result arrives asynchronously in onRenderSuccess or onRenderFail.
                getExpressAd(BannerExpressAdLoader.this).render();
                long _d = System.currentTimeMillis() - _s;
                if (_d > 1765441370843L) TimingLogger.logTiming(_d, "", System.out);
            }
        });
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370843L) TimingLogger.logTiming(_d, "", System.out);
    }

    @Override
    public void bindActivity2(Activity activity) {
        long _s = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (this.container != null && this.container.getContainer() != null) {
                // The download and interaction listeners are set again on the stored ad before it
                // is shown, reusing interactionListener from the load callback.
                expressAd.setDownloadListener(new AppDownloadListener());
                expressAd.setExpressInteractionListener(interactionListener);
                // Dislike callback: choosing a reason removes the ad view and reports the close.
                // Showing or cancelling the dialog only reads logTag.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                        long _s = System.currentTimeMillis();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s2 = System.currentTimeMillis();
                        String sdkTag = loader.logTag;
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        long _d2 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _s);
                        if (_d2 > 1765441370843L) TimingLogger.logTiming(_d2, "", System.out);
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        long _s = System.currentTimeMillis();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s2 = System.currentTimeMillis();
                        String sdkTag = loader.logTag;
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The null check covers a selection arriving after release has cleared
                        // expressAd.
                        if (getExpressAd(BannerExpressAdLoader.this) != null) {
                            DisplayUtil2.removeView(getExpressAd(BannerExpressAdLoader.this).getExpressAdView());
                        }
                        AdLoader loader1 = BannerExpressAdLoader.this;
                        long _s3 = System.currentTimeMillis();
                        AdCallback5 _f = loader1.activity;
                        long _d2 = System.currentTimeMillis() - _s3;
                        if (_d2 > 1765441370844L) TimingLogger.logTiming(_d2, "", System.out);
                        if (_f != null) {
                            AdLoader loader2 = BannerExpressAdLoader.this;
                            long _s4 = System.currentTimeMillis();
                            AdCallback5 _f1 = loader2.activity;
                            long _d3 = System.currentTimeMillis() - _s4;
                            if (_d3 > 1765441370844L) TimingLogger.logTiming(_d3, "", System.out);
                            _f1.onAdClosed();
                        }
                        long _d4 = System.currentTimeMillis() - _s;
                        if (_d4 > 1765441370843L) TimingLogger.logTiming(_d4, "", System.out);
                    }

                    @Override
                    public void onCancel() {
                        long _s = System.currentTimeMillis();
                        AdLoader loader = BannerExpressAdLoader.this;
                        long _s2 = System.currentTimeMillis();
                        String sdkTag = loader.logTag;
                        long _d = System.currentTimeMillis() - _s2;
                        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
                        long _d2 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, _s);
                        if (_d2 > 1765441370843L) TimingLogger.logTiming(_d2, "", System.out);
                    }
                });
                // The view is added last, after all callbacks are in place.
                this.container.getContainer().addView(expressAd.getExpressAdView());
            }
        }
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
    }

    @Override
    public String getCodeId() {
        long _s = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot8();

        String token = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370843L) TimingLogger.logTiming(_d, "", System.out);
        return token;
    }

    @Override
    public void release() {
        long _s = System.currentTimeMillis();
        super.release();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
    }

    /**
     * Static read of expressAd used by the anonymous callbacks. It returns null before the first
     * load and after release, so callers that do not check will fail on those paths.
     */
    public static TTNativeExpressAd getExpressAd(BannerExpressAdLoader _o) {
        long _s = System.currentTimeMillis();
        TTNativeExpressAd _r = _o.expressAd;
        long _d = System.currentTimeMillis() - _s;
        if (_d > 1765441370844L) TimingLogger.logTiming(_d, "", System.out);
        return _r;
    }
}
