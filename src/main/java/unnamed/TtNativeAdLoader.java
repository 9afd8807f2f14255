/*
 * Requests a single native ad from the TTAdSdk ad SDK and passes it into the bidding loader
 * pipeline. onStart builds the AdSlot with buildAdSlot3 and starts the load. The listener then
 * either reports failure through finishLoad and loadAd, or stores the first ad in nativeAd, wraps
 * it and notifies the activity callback. getData turns the stored ad into JSON, getCodeId asks the
 * SDK for a bidding token built from the same slot settings, and destroy3 releases the ad. Every
 * method except the constructor times itself and logs only when the elapsed time exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdLoader extends BaseBiddingLoader {
    /**
     * Set from the first ad of a successful load; it stays null until then, and getData reads it
     * as it stands.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, AdListener3 adlistener, PositionConfigBean.PositionConfigItem prodInfoBaseBean, AdCallback5 activity, AdContainer2 adContainer, String resources) {
        super(context, adlistener, prodInfoBaseBean, activity, adContainer, resources);
    }

    @Override
    public void destroy3() {
        long startTime = System.currentTimeMillis();
        // The null check is needed because destroy3 can run before any ad has loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy3();
        long totalTime = System.currentTimeMillis() - startTime;
        // Logging happens only when the elapsed milliseconds exceed this fixed threshold; every
        // timed step below uses the same check.
        if (totalTime > 1765441370844L) {
            TimingLogger.log(totalTime, "", System.out);
        }
    }

    public final AdSlot buildAdSlot3() {
        long startTime = System.currentTimeMillis();
        // Requests one native ad with deep links enabled and images accepted at 600 by 257 pixels,
        // using sceneTypeD as the code id.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(sceneTypeD)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);

        // An empty or null bid leaves the slot without withBid.
        if (!TextUtils.isEmpty(bid)) {//广告竞价扩展字段
            adSlotBuilder.withBid(bid);
        }

        // applyPrimeRit runs after withBid and before build, so whatever it sets is part of the
        // built slot.
        applyPrimeRit(adSlotBuilder);
        AdSlot result = adSlotBuilder.build();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441370844L) {
            TimingLogger.log(totalTime, "", System.out);
        }
        return result;
    }

    @Override
    public Object getData() throws Throwable {
        long startTime = System.currentTimeMillis();
        long startTime2 = System.currentTimeMillis();
        // If no load has succeeded yet, nativeAd is still null and that null is what
        // parseJsonResponse receives.
        JSONObject result = parseJsonResponse(nativeAd);
        long totalTime2 = System.currentTimeMillis() - startTime2;
        if (totalTime2 > 1765441370844L) {
            TimingLogger.log(totalTime2, "", System.out);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441370844L) {
            TimingLogger.log(totalTime, "", System.out);
        }
        return result;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // The slot is built before the load call, so the bid and settings in effect at this point
        // are the ones used for this request.
        AdSlot adSlot = buildAdSlot3();
        TTAdNative.NativeAdListener adNativeLoadListener = new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                long startTime2 = System.currentTimeMillis();
                // On an SDK error the load is finished first, and then loadAd receives a message
                // built from the error code and the SDK message.
                finishLoad();
                long totalTime2 = System.currentTimeMillis() - startTime2;
                if (totalTime2 > 1765441370844L) {
                    TimingLogger.log(totalTime2, "", System.out);
                }
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMsg = TimingLogger.appendDecodedAndStringReturn(new byte[] {}, new byte[] {}, builder, message);
                long startTime3 = System.currentTimeMillis();
                loadAd(errorMsg);
                long totalTime3 = System.currentTimeMillis() - startTime3;
                if (totalTime3 > 1765441370844L) {
                    TimingLogger.log(totalTime3, "", System.out);
                }
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1765441370844L) {
                    TimingLogger.log(totalTime, "", System.out);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();
                // An empty list is handled like an error: finishLoad, then loadAd with a fixed
                // message, and nativeAd is left unchanged.
                if (ads.isEmpty()) {
                    long startTime2 = System.currentTimeMillis();
                    finishLoad();
                    long totalTime2 = System.currentTimeMillis() - startTime2;
                    if (totalTime2 > 1765441370844L) {
                        TimingLogger.log(totalTime2, "", System.out);
                    }
                    String errorMsg = StringDecoder2.decode(new byte[] {}, new byte[] {});
                    long startTime3 = System.currentTimeMillis();
                    loadAd(errorMsg);
                    long totalTime3 = System.currentTimeMillis() - startTime3;
                    if (totalTime3 > 1765441370844L) {
                        TimingLogger.log(totalTime3, "", System.out);
                    }
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1765441370844L) {
                        TimingLogger.log(totalTime, "", System.out);
                    }
                    return;
                }

                long startTime4 = System.currentTimeMillis();
                // Only the first ad is kept; setAdCount(1) asks for one ad, and any extra entries
                // are ignored.
                nativeAd = ads.get(0);
                long totalTime4 = System.currentTimeMillis() - startTime4;
                if (totalTime4 > 1765441370844L) {
                    TimingLogger.log(totalTime4, "", System.out);
                }
                // Extras are read after nativeAd is assigned, so saveExtras gets the media extra
                // info of the newly loaded ad.
                saveExtras(getNativeAd(TtNativeAdLoader.this)
                        .getMediaExtraInfo());
                TTNativeAd loadedAd = getNativeAd(TtNativeAdLoader.this);
                startTime4 = System.currentTimeMillis();
                AdCallback5 callback = activity;
                totalTime4 = System.currentTimeMillis() - startTime4;
                if (totalTime4 > 1765441370845L) {
                    TimingLogger.log(totalTime4, "", System.out);
                }
                // The wrapper ties the loaded ad to the current activity callback and to this
                // loader.
                PangleNativeAdWrapper wrapper = new PangleNativeAdWrapper(loadedAd,
                        callback, TtNativeAdLoader.this);
                startTime4 = System.currentTimeMillis();
                // Storing the wrapper in listener replaces any listener set earlier.
                listener = wrapper;
                totalTime4 = System.currentTimeMillis() - startTime4;
                if (totalTime4 > 1765441370845L) {
                    TimingLogger.log(totalTime4, "", System.out);
                }
                startTime4 = System.currentTimeMillis();
                String currentUnitId = adUnitId;
                totalTime4 = System.currentTimeMillis() - startTime4;
                if (totalTime4 > 1765441370845L) {
                    TimingLogger.log(totalTime4, "", System.out);
                }
                StringDecoder2.decode(new byte[] {}, new byte[] {});
                startTime4 = System.currentTimeMillis();
                final AdCallback5 loadedCallback = activity;
                totalTime4 = System.currentTimeMillis() - startTime4;
                if (totalTime4 > 1765441370845L) {
                    TimingLogger.log(totalTime4, "", System.out);
                }
                // onAdLoaded fires only when an activity callback is present; the ad is stored and
                // wrapped either way.
                if (loadedCallback != null) {
                    startTime4 = System.currentTimeMillis();
                    AdCallback5 notifiedCallback = activity;
                    totalTime4 = System.currentTimeMillis() - startTime4;
                    if (totalTime4 > 1765441370845L) {
                        TimingLogger.log(totalTime4, "", System.out);
                    }
                    notifiedCallback.onAdLoaded();
                }
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1765441370844L) {
                    TimingLogger.log(totalTime, "", System.out);
                }
            }
        };
        // Load results come back through adNativeLoadListener, not as a return value of onStart.
        TTAdNative mTTAdNative = createAdNative2();
        mTTAdNative.loadNativeAd(adSlot, adNativeLoadListener);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441370844L) {
            TimingLogger.log(totalTime, "", System.out);
        }
    }

    /**
     * Static accessor that the anonymous listener uses to read this loader's nativeAd.
     */
    public static TTNativeAd getNativeAd(TtNativeAdLoader ttBannerLoader) {
        long startTime = System.currentTimeMillis();
        TTNativeAd result = ttBannerLoader.nativeAd;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441370845L) {
            TimingLogger.log(totalTime, "", System.out);
        }
        return result;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Binding an activity here only calls dismiss.
        dismiss();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441370844L) {
            TimingLogger.log(totalTime, "", System.out);
        }
    }

    @Override
    public String getCodeId() {
        long startTime = System.currentTimeMillis();
        // Builds a new slot with the same settings a load would use, and returns the SDK's bidding
        // token for it as the code id.
        String result = TTAdSdk.getAdManager()
                .getBiddingToken(buildAdSlot3(), false, 1);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441370844L) {
            TimingLogger.log(totalTime, "", System.out);
        }
        return result;
    }
}
