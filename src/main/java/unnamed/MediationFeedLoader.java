/*
 * Loads one mediated feed ad through TTAdSdk, shows it, and forwards load, render, show, click and
 * close events to the callback objects held by BaseAdLoader. release2 builds the request slot and
 * the three listener objects, then starts the load. onFeedAdLoad keeps the first returned ad, its
 * mediation manager and a price taken from the eCPM info. bindActivity2 must come after a
 * successful load: it either renders an express ad into the host container or hands off to
 * showNativeInteraction. destroy3 destroys every loaded ad and clears the shared ad fields.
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
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class MediationFeedLoader extends BaseAdLoader  {
    public TTAdNative adNative;
    public MediationNativeManager mediationManager;
    /**
     * All ads from the last load; feedAd is its first element and the only one this class shows.
     */
    public List<TTFeedAd> feedAds;
    public TTFeedAd feedAd;
    /**
     * Created in release2 before the load starts, so each exists by the time load, render or show
     * callbacks run.
     */
    public TTAdNative.FeedAdListener feedAdListener;
    public MediationExpressRenderListener expressRenderListener;
    public TTNativeAd.AdInteractionListener interactionListener;
    public MediationFeedLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 activity, AdContainer2 adCallback, String adUnitId) {
        super(context, listener, positionConfigItem, activity, adCallback, adUnitId);
    }

    @Override
    public AdType2 getHolder() {
        // Reports the interaction type whether the loaded ad turns out to be express or native.
        return AdType2 .INTERACTION;
    }

    @Override
    public void destroy3() {
        super.destroy3();
        // Every ad from the last load is destroyed, not just the one shown, before the list and
        // feedAd are dropped.
        if (feedAds != null && feedAds.size() > 0) {
            for (TTFeedAd feedAd : feedAds) {
                feedAd.destroy();
            }
        }
        if (feedAds != null) {
            feedAds.clear();
        }
        feedAds = null;
        feedAd=null;
    }

    @Override
    public boolean isVideo() {
        boolean isVideo = false;
        if (feedAd != null) {
           // Image modes 5 and 15 are the ones counted as video; with no ad loaded the result is
           // false.
           isVideo = feedAd.getImageMode() == 5 ||
                    feedAd.getImageMode() == 15;
        }
        return isVideo;
    }

    @Override
    public void bindActivity2(Activity activity) {
        // No ad (load failed, not finished, or destroyed): report code -500 through both failure
        // paths and stop, since the steps below use feedAd and mediationManager.
        if (feedAd == null) {
            requestAd("-500" + StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            reportFailure(-500, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (isExpressAd()) {
            // Closing through the dislike menu empties the host container and tells the callback
            // the ad closed.
            feedAd.setDislikeCallback(activity2, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (adCallback.getHost() != null) {
                        adCallback.getHost().removeAllViews();
                    }
                    if (MediationFeedLoader.this.activity != null) {
                        MediationFeedLoader.this.activity.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
            // The listener is attached before render() because onRenderSuccess is what places the
            // ad view into the host.
            feedAd.setExpressRenderListener(expressRenderListener);

            feedAd.render();
        } else {
            showNativeInteraction(activity);
        }
    }

    /**
     * Valid only once onFeedAdLoad has set mediationManager; bindActivity2 checks feedAd first,
     * and both fields are set together.
     */
    public final boolean isExpressAd() {
        return mediationManager.isExpress();
    }

    @Override
    public void release2() {
        // Without a host container there is no width to size the request from, so nothing is
        // loaded.
        if (adCallback == null || adCallback.getHost() == null) {
            return;
        }
        adNative = TTAdSdk.getAdManager().createAdNative(activity2);
        int widthPx = Math.max(adCallback.getHost().getWidth(), 0);
        // Converts the host width from pixels to dp, rounding half up, with a density of 0 or
        // below treated as 1; for example 1080 px at density 3.0 gives 360.5, truncated to 360.
        int adWidthDp = (int) (widthPx / (App.getContext(context).getResources().getDisplayMetrics().density <= 0f ? 1f : App.getContext(context).getResources().getDisplayMetrics().density) + 0.5f);
        // Container has no usable width yet: fall back to 80% of the screen width
        if (adWidthDp == 0) {
            // Example: 1080 screen pixels at density 3.0 gives 360.5, times 0.8 gives 288.4,
            // truncated to 288 dp.
            adWidthDp = (int) ((App.getContext(context).getResources().getDisplayMetrics().widthPixels / (App.getContext(context).getResources().getDisplayMetrics().density <= 0f ? 1f : App.getContext(context).getResources().getDisplayMetrics().density) + 0.5f) * 0.8f);
        }
        // A limit of 1 requests muted playback; any other value leaves sound on.
        boolean muted = limit == 1;
        // The slot id comes from cacheKey, and the accepted image size is the computed dp width by
        // a fixed height of 340.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(cacheKey)
                .setImageAcceptedSize(adWidthDp, 340)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(muted).build())
                .build();

        feedAdListener  = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String message = TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, msg);
                // A load error is reported and the load marked finished; feedAd keeps whatever
                // value it had.
                loadAd(message);
                finishLoad();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                feedAds = list;
                // An empty result counts as a failure, though feedAds now holds the empty list.
                if (list.size() == 0) {
                    String message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    loadAd(message);
                    finishLoad();
                    return;
                }
                feedAd = list.get(0);
                mediationManager = getFeedAd(MediationFeedLoader.this).getMediationManager();
                MediationAdEcpmInfo mediationAdEcpmInfo = getFeedAd(MediationFeedLoader.this).getMediationManager().getBestEcpm();
                // The best eCPM is preferred and the show eCPM is the fallback; with neither, the
                // price stays 0.
                if (mediationAdEcpmInfo == null) {
                    mediationAdEcpmInfo = getFeedAd(MediationFeedLoader.this).getMediationManager().getShowEcpm();
                }
                EcpmInfo ecpmInfo = null;
                double price = 0;
                if (mediationAdEcpmInfo != null) {
                    ecpmInfo = new EcpmInfo();
                    ecpmInfo.sdkName = mediationAdEcpmInfo.getSdkName();
                    ecpmInfo.slotId = mediationAdEcpmInfo.getSlotId();
                    ecpmInfo.ecpm = parsePrice(mediationAdEcpmInfo.getEcpm());
                }
                if (ecpmInfo != null) {
                    price = ecpmInfo.ecpm;
                }
                // The price is stored only when canLoad() allows it, after conversion through
                // centsToYuan.
                if (canLoad()) {
                    setPrice(centsToYuan(price));
                }
                if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.sdkName)) {
                    configure(ecpmInfo.sdkName, ecpmInfo.slotId);
                }

                // From here on, listener is a FeedAdWrapper around the loaded ad, replacing the
                // listener passed to the constructor.
                listener = new FeedAdWrapper(getFeedAd(MediationFeedLoader.this), activity, interactionListener);
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }
        };
        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                requestAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, msg));
                // The failure is logged through requestAd in every case, but reported through
                // reportFailure only while a callback is present.
                if (activity != null) {
                    reportFailure(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                View expressAdView = getFeedAd(MediationFeedLoader.this).getAdView();
                if (expressAdView != null && adCallback != null && adCallback.getHost() != null) {
                    // An Android View can have only one parent, so the ad view is detached from
                    // any earlier container before being added to the host.
                    if (expressAdView.getParent() != null) {
                        ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
                    }
                    adCallback.getHost().addView(expressAdView);
                } else {
                    // A missing ad view is reported as code -500 and a missing host as 601, both
                    // through onRenderFail.
                    if (expressAdView == null) {
                        onRenderFail(null, StringCipher.decrypt(new byte[]{}, new byte[]{}), -500);
                    } else {
                        onRenderFail(null, StringCipher.decrypt(new byte[]{}, new byte[]{}), 601);
                    }
                }
            }

            @Override
            public void onAdClick() {
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The price at show time comes from the show eCPM through parseFenPrice, without
                // centsToYuan; with no eCPM the tracker records -1.0 instead.
                MediationAdEcpmInfo mediationAdEcpmInfo = getFeedAd(MediationFeedLoader.this).getMediationManager().getShowEcpm();
                if (mediationAdEcpmInfo != null) {
                    double price = parseFenPrice(mediationAdEcpmInfo.getEcpm());
                    if (canLoad()) {
                        setPrice(price);
                    }
                    configure(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getSlotId());
                    onEcpmInfo(mediationAdEcpmInfo);
                } else {
                    createTracker().recordPrice(-1.0);
                }
                if (activity != null) {
                    activity.onOaidSaved();
                }
            }
        };
        interactionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Same price and callback handling as the express onAdShow, applied to ads bound
                // natively.
                MediationAdEcpmInfo mediationAdEcpmInfo = getFeedAd(MediationFeedLoader.this).getMediationManager().getShowEcpm();
                if (mediationAdEcpmInfo != null) {
                    double price = parseFenPrice(mediationAdEcpmInfo.getEcpm());
                    if (canLoad()) {
                        setPrice(price);
                    }
                    configure(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getSlotId());
                    onEcpmInfo(mediationAdEcpmInfo);
                } else {
                    createTracker().recordPrice(-1.0);
                }
                if (activity != null) {
                    activity.onOaidSaved();
                }
            }
        };
        // The load is started last, so every listener field is assigned before any load callback
        // can run.
        adNative.loadFeedAd(adSlot, feedAdListener);

    }
    /**
     * Reads the field at call time, so callbacks see the current feedAd, including null after
     * destroy3.
     */
    public static TTFeedAd getFeedAd(MediationFeedLoader loader) {
        return loader.feedAd;
    }

}
