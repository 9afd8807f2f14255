/*
 * Loads one feed ad through the TTAdSdk mediation layer and places it into the host container.
 * release2 sizes an AdSlot from the container, builds the load, express-render and interaction
 * listeners, then starts the request. The load callback keeps the first returned ad, reads its
 * eCPM to set the price, and notifies the callback object. bindActivity2 must run after a
 * successful load: express ads render into the container, and other ads go through
 * showNativeInteraction. destroy3 releases every ad kept from the last load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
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
 * 信息流广告加载器
 */
public class NativeFeedAdLoader extends BaseAdLoader {

    /**
     * 穿山甲信息流广告的包装类
     */
    public TTFeedAd feedAd;
    /**
     * 穿山甲信息流
     */
    public TTAdNative adNative;
    /**
     * 广告事件监听
     */
    public TTNativeAd.AdInteractionListener interactionListener;
    /**
     * 融合广告相关的管理
     */
    public MediationNativeManager mediationManager;
    /**
     * Created in release2 and passed to loadFeedAd, which delivers the returned ad list or an
     * error code.
     */
    public TTAdNative.FeedAdListener feedAdListener;
    /**
     * Created in release2 and attached by bindActivity2 only for express ads, so it never fires
     * for self-rendered ads.
     */
    public MediationExpressRenderListener expressRenderListener;

    public NativeFeedAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem positionConfig, AdCallback5 activity, AdContainer2 adCallback, String adUnitId) {
        super(context, listener, positionConfig, activity, adCallback, adUnitId);
    }

    /**
     * Static accessor used inside the anonymous listeners to read the current feedAd of the
     * enclosing loader.
     */
    public static TTFeedAd getFeedAd(NativeFeedAdLoader loader) {
        return loader.feedAd;
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FEED;
    }

    @Override
    public void destroy3() {
        super.destroy3();
        // Destroys every ad from the last load, not just the one shown, then drops the list and
        // the chosen ad so a later call finds nothing left to release.
        if (feedAdList != null && feedAdList.size() > 0) {
            for (TTFeedAd currentFeedAd : feedAdList) {
                currentFeedAd.destroy();
            }
        }
        if (feedAdList != null) {
            feedAdList.clear();
            feedAdList = null;
        }
        if (feedAd != null) {
            feedAd = null;
        }
    }

    /**
     * Whole result of the last load; only element 0 becomes feedAd, but destroy3 releases all of
     * them.
     */
    public List<TTFeedAd> feedAdList; //临时存放请求到的广告列表


    /**
     * True only for a loaded ad whose image mode is horizontal or vertical video; false before any
     * load.
     */
    @Override
    public boolean isVideo() {
        boolean video = false;
        if (null != feedAd) {
            video = feedAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO || feedAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL;
        }
        return video;
    }

    @Override
    public void release2() {
        // Without a container there is nowhere to size or place the ad, so no request is made.
        if (null == adCallback || null == adCallback.getContainer()) {
            return;
        }
        adNative = TTAdSdk.getAdManager().createAdNative(activity2);
        // A limit of 1 requests the ad muted; any other value leaves sound on.
        boolean muted = limit == 1;
        int width = -1, height = -1;
        if (null != adCallback.getContainer()) {
            width = Math.max(adCallback.getContainer().getWidth(), 0);
        }
        // A container not yet laid out reports width 0, so the screen width is requested instead.
        if (width == 0) {
            width = App.getScreenWidth(context);
        }
        // 高度按此宽度计算，请求宽度仍为上面的 width
        int baseWidth = width;
        // Only the height calculation falls back to 300dp; the requested width keeps its original
        // value.
        if (baseWidth <= 0) {
            baseWidth = DisplayUtil.dp2px(300.0F);
        }
        if (null != adCallback.getContainer()) {
            int containerHeight = Math.max(adCallback.getContainer().getHeight(), 0);
            // Height is capped at 14/16 of the base width with integer division, e.g. width 1080
            // gives 1080/16=67, 67*14=938; a 500px tall container gives min(500, 938)=500, a 0
            // height container gives 938.
            if (containerHeight != 0) {
                height = Math.min(containerHeight, baseWidth / 16 * 14);
            } else {
                height = baseWidth / 16 * 14;
            }
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setImageAcceptedSize(width, height) //上一步获取到的宽高，传入此处
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(muted).build())
                .build();

        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failure is reported with the error code and message appended, then the load is
                // finished.
                StringBuilder sb = TimingLogger.newBuilderWith(code);
                loadAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, sb, message));
                finishLoad();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // An empty list is treated as a failure with its own message rather than a load.
                feedAdList = list;
                if (feedAdList.size() == 0) {
                    String resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    loadAd(resultMsg);
                    finishLoad();
                    return;
                }
                //拿到第一个广告，如果用到了list中其他广告，请使用此方法单独处理
                feedAd = list.get(0);
                // Prefers the best eCPM of the mediation result and falls back to the shown eCPM
                // when none is reported.
                MediationAdEcpmInfo adEcpmInfo = getFeedAd(NativeFeedAdLoader.this).getMediationManager().getBestEcpm();
                if (adEcpmInfo == null) {
                    adEcpmInfo = getFeedAd(NativeFeedAdLoader.this).getMediationManager().getShowEcpm();
                }
                mediationManager = getFeedAd(NativeFeedAdLoader.this).getMediationManager();
                // interactionListener is assigned below before loadFeedAd starts, so it is already
                // set when this wrapper is built.
                FeedAdWrapper wrapper = new FeedAdWrapper(getFeedAd(NativeFeedAdLoader.this), activity, interactionListener);

                listener = wrapper;
                EcpmInfo ecpmInfo = null;
                if (adEcpmInfo != null) {
                    ecpmInfo = new EcpmInfo();
                    ecpmInfo.sdkName = adEcpmInfo.getSdkName();
                    ecpmInfo.slotId = adEcpmInfo.getSlotId();
                    ecpmInfo.ecpm = parsePrice(adEcpmInfo.getEcpm());
                    String msg = getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo;
                }
                // Without eCPM info the price stays 0 and is still set when canLoad allows it,
                // after conversion by centsToYuan.
                Double feedPrice = 0d;
                if (ecpmInfo != null) {
                    feedPrice = ecpmInfo.ecpm;
                }
                if (canLoad()) {
                    setPrice(centsToYuan(feedPrice));
                }
                // Network name and slot are recorded only when the mediation layer reports a
                // network name.
                if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.sdkName)) {
                    configure(ecpmInfo.sdkName, ecpmInfo.slotId);
                }
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }
        };
        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // On display the shown eCPM is priced with parseFenPrice; when none is available
                // the tracker records -1.0 instead of a price.
                MediationAdEcpmInfo adEcpmInfo = getFeedAd(NativeFeedAdLoader.this).getMediationManager().getShowEcpm();
                if (adEcpmInfo != null) {
                    adEcpmInfo.getEcpm();
                    double feedPrice = parseFenPrice(adEcpmInfo.getEcpm());
                    if (canLoad()) {
                        setPrice(feedPrice);
                    }
                    configure(adEcpmInfo.getSdkName(), adEcpmInfo.getSlotId());
                    onEcpmInfo(adEcpmInfo);
                } else {
                    AdPositionConfig tracker = createTracker();
                    tracker.recordPrice(-1.0);
                }
                if (activity != null) {
                    // Called on every display, whether or not eCPM info was found.
                    activity.onOaidSaved();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringBuilder sb = TimingLogger.newBuilderWith(code);
                logError(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, sb, msg));
                if (activity != null) {
                    // Failure is logged always but reported only while a callback object is
                    // present.
                    reportFailure(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                View adView = getFeedAd(NativeFeedAdLoader.this).getAdView();
                if (adView != null && adCallback != null && adCallback.getContainer() != null) {

                    // A View can have only one parent, so the ad view is detached first; adding it
                    // while still attached would throw.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    adCallback.getContainer().addView(adView);

                } else {
                    // Code -500 marks a missing ad view; 601 marks a missing callback or
                    // container.
                    if (null == adView) {
                        onRenderFail(null, StringDecoder.decode(new byte[]{}, new byte[]{}), -500);
                    } else {
                        onRenderFail(null, StringDecoder.decode(new byte[]{}, new byte[]{}), 601);
                    }
                }
            }

        };

        interactionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Same pricing path as the express onAdShow, used for ads shown through
                // showNativeInteraction.
                MediationAdEcpmInfo adEcpmInfo = getFeedAd(NativeFeedAdLoader.this).getMediationManager().getShowEcpm();
                if (adEcpmInfo != null) {
                    adEcpmInfo.getEcpm();
                    double feedPrice = parseFenPrice(adEcpmInfo.getEcpm());
                    if (canLoad()) {
                        setPrice(feedPrice);
                    }
                    configure(adEcpmInfo.getSdkName(), adEcpmInfo.getSlotId());
                    onEcpmInfo(adEcpmInfo);
                } else {
                    AdPositionConfig tracker = createTracker();
                    tracker.recordPrice(-1.0);
                }
                if (activity != null) {
                    activity.onOaidSaved();
                }
            }
        };

        // 开始加载
        adNative.loadFeedAd(adSlot, feedAdListener);
    }

    @Override
    public void bindActivity2(Activity hostActivity) {
        // Calling this before a load has succeeded reports -500 instead of showing anything.
        if (null == feedAd) {
            logError("-500" + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportFailure(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // mediationManager is set together with feedAd in onFeedAdLoad, so it is present
            // whenever feedAd is.
            if (mediationManager.isExpress()) {
                feedAd.setDislikeCallback(activity2, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason clears the whole container and reports the ad
                        // as closed.
                        if (adCallback.getContainer() != null) {
                            adCallback.getContainer().removeAllViews();
                        }
                        if (activity != null) {
                            activity.onAdClosed();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                feedAd.setExpressRenderListener(expressRenderListener);
                // render delivers its result to expressRenderListener, which adds the view on
                // success.
                feedAd.render();
            } else {
                // 非模板广告走自渲染
                showNativeInteraction(hostActivity);
            }
        }
    }
}
