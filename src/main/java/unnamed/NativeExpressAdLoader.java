/*
 * Loads one template-rendered feed ad from the Pangle (bytedance) SDK for a configured ad unit,
 * renders it and places the rendered view in the host container. onStart builds the slot from the
 * container's usable width, requests the ad, keeps the first result and starts rendering; the
 * rendered view and its pixel size are stored in fields. bindActivity2 later attaches listeners
 * and a dislike callback and adds the view to the container. Load and render failures pass a
 * message to loadAd and then call finishLoad, while render success reports onAdLoaded to the
 * callback. destroy3 releases the SDK ad.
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

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流模板渲染广告加载器
 */
public class NativeExpressAdLoader extends BaseBiddingLoader {
    /**
     * Holds the first ad from the last successful load until destroy3 clears it; getData and
     * bindActivity2 do nothing with it while it is null.
     */
    public TTNativeExpressAd expressAd;
    public View adView;
    /**
     * Kept so bindActivity2 can attach the same listener again after the ad was first rendered.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Rendered size in pixels, converted from the dp values given to onRenderSuccess; both stay 0
     * until rendering succeeds.
     */
    public int adWidth, adHeight;

    public NativeExpressAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem config, AdCallback5 activity, AdContainer2 container, String adUnitId) {
        super(context, listener, config, activity, container, adUnitId);
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FEED;
    }

    @Override
    public void destroy3() {
        // Nulling the ad after destroy stops a second destroy3 from destroying it again and makes
        // getData return null.
        super.destroy3();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Width is the container width minus its horizontal padding, converted to dp; for example 1080
     * px with 30 px padding on each side gives 1020 px before conversion. An unlaid-out container
     * (width 0) or a missing container keeps the 100 dp default. The height passed is 0.
     */
    public final AdSlot buildAdSlot() {
        int slotWidth = 100;
        if (this.container != null && this.container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            int width = container.getWidth();
            int paddingLeft = container.getPaddingLeft();
            int paddingRight = container.getPaddingRight();
            int effectiveWidth = width - paddingLeft - paddingRight;
            if (effectiveWidth > 0) {
                slotWidth = DisplayUtil2.pxToDp(effectiveWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(slotWidth, 0);
        // A bid value is attached only when the inherited bid string is non-empty.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    /**
     * Reads two nested fields from the ad by reflection, invokes a method on the second and casts
     * the result to JSONObject; any reflection failure propagates as a Throwable.
     */
    @Override
    public Object getData() throws Throwable {
        // 通过反射读取广告内部的 JSON 数据
        return expressAd == null ? null
                : (JSONObject) ReflectHelper.wrap(
                        ReflectHelper.wrap(
                                ReflectHelper.wrap(expressAd)
                                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value)
                                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value)
                        .invoke(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
    }

    @Override
    public void onStart() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error code and message are combined into one string, handed to loadAd, and
                // then the load is ended.
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                loadAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, message));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result ends the load without telling the callback that anything loaded.
                if (list.isEmpty()) {
                    finishLoad();
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the first ad is used, which matches the single-ad count requested in
                // buildAdSlot.
                expressAd = list.get(0);
                saveExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                //设置广告互动监听回调
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Each callback checks activity for null, so the ad still works when no
                        // callback object was given.
                        if (null != activity) {
                            activity.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (null != activity) {
                            activity.onOaidSaved();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringBuilder builder = TimingLogger.newBuilderWith(code);
                        loadAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, msg));
                        finishLoad();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Pixel size is stored here so that bindActivity2 can give the view exact
                        // layout params.
                        adView = view;
                        adWidth = DisplayUtil2.dpToPx(width);
                        adHeight = DisplayUtil2.dpToPx(height);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (null != activity) {
                            activity.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // The outcome arrives through onRenderSuccess or onRenderFail of the listener set
                // just above.
                expressAd.render();
            }
        };
        createAdNative2().loadNativeExpressAd(adSlot, nativeExpressAdListener);
    }

    @Override
    public void bindActivity2(Activity activity) {
        // A non-null Activity is required because the dislike callback is registered against it.
        if (activity == null) {
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        // Choosing a dislike reason detaches the ad view and then reports the ad
                        // as closed.
                        DisplayUtil2.releaseView(expressAd.getExpressAdView());
                    }
                    if (null != NativeExpressAdLoader.this.activity) {
                        NativeExpressAdLoader.this.activity.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
        }
        // Adding the view only while it has no parent keeps repeated calls from adding it twice.
        if (adView != null && adView.getParent() == null && this.container != null && this.container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            // Explicit size is used only when both dimensions are positive; otherwise the
            // container applies its default layout params.
            if (adWidth > 0 && adHeight > 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(adWidth, adHeight);
                container.addView(adView, params);
            } else {
                container.addView(adView);
            }
        }
    }

    @Override
    public String getCodeId() {
        // Returns a bidding token built from a fresh slot, so the token reflects the container
        // width at the time of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
    }
}
