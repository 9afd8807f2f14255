/*
 * Loads a single feed ad through TTAdSdk for the bidding flow of BaseBiddingLoader. buildAdSlot2
 * lazily builds and caches an AdSlot.Builder and adds the bid when one is set; onStart and
 * getCodeId both take their slots from it. On a successful load the first ad is kept in mFeedAd,
 * wrapped in a PangleNativeAdWrapper that becomes the loader's listener, and the activity callback
 * is told. On an error or an empty result, finishLoad runs instead. getData turns mFeedAd into
 * JSON, and destroy3 releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader extends BaseBiddingLoader {

    /**
     * Created on the first buildAdSlot2 call and reused afterwards, so the settings chosen at
     * creation are computed only once.
     */
    public AdSlot.Builder mAdSlotBuilder;
    /**
     * Set to the first loaded ad in onFeedAdLoad; destroy3 destroys it and clears the field.
     */
    public TTFeedAd mFeedAd;

    public FeedAdLoader(Context context,
                        AdListener3 listener,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdCallback5 callback,
                        AdContainer2 adContainer,
                        String prevBiddingExt) {
        super(context, listener, positionConfigItem, callback, adContainer, prevBiddingExt);
        // Makes buildAdSlot2 call supportRenderControl on the builder it creates. It is set after
        // super, so it overrides any value left by the superclass constructor.
        supportRenderControl = true;
    }

    @Override
    public void destroy3() {
        // Every method here compares its elapsed milliseconds with a fixed threshold and calls
        // TimingLogger.logTiming only when that threshold is exceeded.
        long start__ = System.currentTimeMillis();
        // Superclass teardown runs first. The ad is then destroyed and the field nulled, so a
        // second destroy3 call skips it.
        super.destroy3();
        TTNativeAd ad = mFeedAd;
        if (ad != null) {
            ad.destroy();
            mFeedAd = null;
        }
        long d__ = System.currentTimeMillis() - start__;
        if (d__ > 1765441370854L) {
            TimingLogger.logTiming(d__, "", System.out);
        }
    }

    @Override
    public Object getData() throws Throwable {
        long start__ = System.currentTimeMillis();
        long start__1 = System.currentTimeMillis();
        // Reads whatever mFeedAd holds at this moment, so the JSON reflects the latest successful
        // load.
        JSONObject jSONObject = parseJsonResponse(mFeedAd);
        long d__1 = System.currentTimeMillis() - start__1;
        if (d__1 > 1765441370854L) {
            TimingLogger.logTiming(d__1, "", System.out);
        }
        long d__ = System.currentTimeMillis() - start__;
        if (d__ > 1765441370854L) {
            TimingLogger.logTiming(d__, "", System.out);
        }
        return jSONObject;
    }

    @Override
    public void onStart() {
        long start__ = System.currentTimeMillis();
        // Results come back through the listener below, either onError or onFeedAdLoad.
        createAdNative2().loadFeedAd(buildAdSlot2(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                long start__1 = System.currentTimeMillis();
                AdLoader adLoader = FeedAdLoader.this;
                long start__2 = System.currentTimeMillis();
                String unitId = adLoader.adUnitId;
                long d__2 = System.currentTimeMillis() - start__2;
                if (d__2 > 1765441370854L) {
                    TimingLogger.logTiming(d__2, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader1 = FeedAdLoader.this;
                long start__3 = System.currentTimeMillis();
                String placement = adLoader1.placementId;
                long d__3 = System.currentTimeMillis() - start__3;
                if (d__3 > 1765441370854L) {
                    TimingLogger.logTiming(d__3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader2 = FeedAdLoader.this;
                long start__4 = System.currentTimeMillis();
                String slotId = adLoader2.adSlotId;
                long d__4 = System.currentTimeMillis() - start__4;
                if (d__4 > 1765441370854L) {
                    TimingLogger.logTiming(d__4, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader adLoader3 = FeedAdLoader.this;
                long start__5 = System.currentTimeMillis();
                // finishLoad runs before the error is reported, so the load is closed out before
                // loadAd receives the message.
                adLoader3.finishLoad();
                long d__5 = System.currentTimeMillis() - start__5;
                if (d__5 > 1765441370854L) {
                    TimingLogger.logTiming(d__5, "", System.out);
                }
                AdLoader adLoader4 = FeedAdLoader.this;
                // The message passed to loadAd is derived from errorCode, through newBuilderWith,
                // and from errorMsg.
                StringBuilder builder = TimingLogger.newBuilderWith(errorCode);
                String message = TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, errorMsg);
                long start__6 = System.currentTimeMillis();
                adLoader4.loadAd(message);
                long d__6 = System.currentTimeMillis() - start__6;
                if (d__6 > 1765441370854L) {
                    TimingLogger.logTiming(d__6, "", System.out);
                }
                long d__ = System.currentTimeMillis() - start__1;
                if (d__ > 1765441370853L) {
                    TimingLogger.logTiming(d__, "", System.out);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long start__1 = System.currentTimeMillis();
                AdLoader loader = FeedAdLoader.this;
                long start__8 = System.currentTimeMillis();
                String unitId = loader.adUnitId;
                long d__8 = System.currentTimeMillis() - start__8;
                if (d__8 > 1765441370854L) {
                    TimingLogger.logTiming(d__8, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = FeedAdLoader.this;
                long start__9 = System.currentTimeMillis();
                String placement = loader1.placementId;
                long d__9 = System.currentTimeMillis() - start__9;
                if (d__9 > 1765441370854L) {
                    TimingLogger.logTiming(d__9, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = FeedAdLoader.this;
                long start__10 = System.currentTimeMillis();
                String slotId = loader2.adSlotId;
                long d__10 = System.currentTimeMillis() - start__10;
                if (d__10 > 1765441370854L) {
                    TimingLogger.logTiming(d__10, "", System.out);
                }
                // An empty list ends the load with finishLoad and leaves mFeedAd and the listener
                // untouched; no onAdLoaded is sent.
                if (list.isEmpty()) {
                    AdLoader loader3 = FeedAdLoader.this;
                    long start__11 = System.currentTimeMillis();
                    loader3.finishLoad();
                    long d__11 = System.currentTimeMillis() - start__11;
                    if (d__11 > 1765441370854L) {
                        TimingLogger.logTiming(d__11, "", System.out);
                    }
                    long d__1 = System.currentTimeMillis() - start__1;
                    if (d__1 > 1765441370853L) {
                        TimingLogger.logTiming(d__1, "", System.out);
                    }
                    return;
                }
                long start__2 = System.currentTimeMillis();
                // Only the first ad is kept, in line with setAdCount(1) in buildAdSlot2.
                mFeedAd = list.get(0);
                long d__2 = System.currentTimeMillis() - start__2;
                if (d__2 > 1765441370854L) {
                    TimingLogger.logTiming(d__2, "", System.out);
                }
                AdLoader adLoader = FeedAdLoader.this;
                long start__12 = System.currentTimeMillis();
                TTFeedAd tTFeedAd = FeedAdLoader.this.mFeedAd;
                long d__12 = System.currentTimeMillis() - start__12;
                if (d__12 > 1765441370854L) {
                    TimingLogger.logTiming(d__12, "", System.out);
                }
                long start__3 = System.currentTimeMillis();
                AdCallback5 adCallback = FeedAdLoader.this.activity;
                long d__3 = System.currentTimeMillis() - start__3;
                if (d__3 > 1765441370854L) {
                    TimingLogger.logTiming(d__3, "", System.out);
                }
                // The wrapper takes the ad, the activity callback and this loader. Installing it
                // as the listener replaces the previous one.
                PangleNativeAdWrapper pangleNativeAdWrapper =
                        new PangleNativeAdWrapper(tTFeedAd, adCallback, FeedAdLoader.this);
                long start__4 = System.currentTimeMillis();
                adLoader.listener = pangleNativeAdWrapper;
                long d__4 = System.currentTimeMillis() - start__4;
                if (d__4 > 1765441370854L) {
                    TimingLogger.logTiming(d__4, "", System.out);
                }
                // The media extra info of that same first ad is handed to saveExtras.
                FeedAdLoader.this.saveExtras(list.get(0).getMediaExtraInfo());
                long start__5 = System.currentTimeMillis();
                AdCallback5 adCallback2 = FeedAdLoader.this.activity;
                long d__5 = System.currentTimeMillis() - start__5;
                if (d__5 > 1765441370854L) {
                    TimingLogger.logTiming(d__5, "", System.out);
                }
                // The activity callback may be null. In that case the ad is still kept and
                // wrapped, but no onAdLoaded is sent.
                if (adCallback2 != null) {
                    long start__6 = System.currentTimeMillis();
                    AdCallback5 adCallback3 = FeedAdLoader.this.activity;
                    long d__6 = System.currentTimeMillis() - start__6;
                    if (d__6 > 1765441370854L) {
                        TimingLogger.logTiming(d__6, "", System.out);
                    }
                    adCallback3.onAdLoaded();
                }
                long d__7 = System.currentTimeMillis() - start__1;
                if (d__7 > 1765441370853L) {
                    TimingLogger.logTiming(d__7, "", System.out);
                }
            }
        });
        long d__ = System.currentTimeMillis() - start__;
        if (d__ > 1765441370854L) {
            TimingLogger.logTiming(d__, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long start__ = System.currentTimeMillis();
        // Binding an activity only calls dismiss; the activity argument plays no part.
        dismiss();
        long d__ = System.currentTimeMillis() - start__;
        if (d__ > 1765441370854L) {
            TimingLogger.logTiming(d__, "", System.out);
        }
    }

    @Override
    public String getCodeId() {
        long start__ = System.currentTimeMillis();
        // The bidding token comes from the same cached slot that onStart loads with, so it carries
        // the current bid and settings.
        String adManager = TTAdSdk.getAdManager()
                .getBiddingToken(buildAdSlot2(), false, 5);
        long d__ = System.currentTimeMillis() - start__;
        if (d__ > 1765441370854L) {
            TimingLogger.logTiming(d__, "", System.out);
        }
        return adManager;
    }

    public final AdSlot buildAdSlot2() {
        long start__ = System.currentTimeMillis();
        // Runs on the first call only. Later calls reuse this builder, so the adSlotId, user id
        // and request body captured here persist.
        if (mAdSlotBuilder == null) {
            mAdSlotBuilder =
                    new AdSlot.Builder()
                            .setCodeId(adSlotId)
                            .setSupportDeepLink(true)
                            .setAdCount(1)
                            .setImageAcceptedSize(640, 320)
                            .setUserID(getUserAgent())
                            .setMediaExtra(buildRequestBody(true))
                            .setOrientation(1); // 竖屏
            // applyPrimeRit adjusts the builder once, right after creation and before render
            // control is enabled.
            applyPrimeRit(mAdSlotBuilder);

            // 设置自渲染配置
            if (supportRenderControl) {
                mAdSlotBuilder.supportRenderControl();
            }
        }

        // Runs on every call: when bid is non-empty it is attached, and the media extra is rebuilt
        // by buildRequestBody(true), replacing the one set at creation.
        if (!TextUtils.isEmpty(bid)) {
            //带上bid参数
            mAdSlotBuilder.withBid(bid);
            mAdSlotBuilder.setMediaExtra(buildRequestBody(true));
        }

        // Each call builds a new AdSlot from the shared builder.
        AdSlot mAdSlot = mAdSlotBuilder.build();
        long d__ = System.currentTimeMillis() - start__;
        if (d__ > 1765441370854L) {
            TimingLogger.logTiming(d__, "", System.out);
        }
        return mAdSlot;
    }
}
