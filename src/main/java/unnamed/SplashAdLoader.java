/*
 * Loads a splash ad through the TTAdNative API, keeps it once it has rendered, and shows it in the
 * container view supplied by the ad callback. onStart builds a slot and requests the ad; load or
 * render failure ends loading and reports the error code and message through loadAd. Render
 * success stores the ad in splashAd, which getData, getAdData and bindActivity2 then read, so
 * showing only works after that callback. Show, click and close events are forwarded to the bound
 * activity when one is set. getCodeId reuses the same slot building to ask for a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class SplashAdLoader extends BaseBiddingLoader {
    /**
     * Stays null until a render succeeds and is left unchanged by failures, so callers reading it
     * before then get null.
     */
    public CSJSplashAd splashAd;

    /** Whether the position config item enables icon mode. */
    public final boolean useIcon;

    public SplashAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback, AdContainer2 adContainer, String appIdSource) {
        super(context, listener, positionConfigItem, adCallback, adContainer, appIdSource);
        // Read once here and fixed for the loader's life; it picks the slot-building path and adds
        // extra steps on show and close.
        useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.SPLASH;
    }

    @Override
    public Object getData() throws Throwable {
        return parseJsonResponse(splashAd);
    }

    @Override
    public void onStart() {
        AdSlot adSlot = buildAdSlot4();

        // The trailing 5000 is the load timeout passed to the SDK, in milliseconds.
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Loading is ended before the failure is passed on, with the error code and
                // message joined into one string.
                finishLoad();
                loadAd(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // The ad is taken over once rendering succeeds.
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                finishLoad();
                loadAd(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The ad is kept only here, not in onSplashLoadSuccess, so an ad that loads but
                // fails to render is never stored.
                splashAd = ad;
                saveExtras(splashAd.getMediaExtraInfo());
                if (activity != null) {
                    activity.onAdLoaded();
                }
                // A download listener is attached only for ads whose interaction type is download.
                if (splashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    splashAd.setDownloadListener(new AppDownloadListener());
                }
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (activity != null) {
                            activity.onOaidSaved();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (activity != null) {
                            activity.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd adItem, int i) {
                        handleSplashClose(adItem, i);
                    }
                });
            }
        }, 5000);
    }

    @Override
    public Object getAdData() {
        return splashAd;
    }

    @Override
    public void bindActivity2(Activity activity) {
        // The ad, the callback and its container must all be present; otherwise nothing is shown
        // and no error is raised.
        if (splashAd != null && adCallback != null && adCallback.getContainerView() != null) {
            splashAd.showSplashView(adCallback.getContainerView());
            if (useIcon) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    public void handleSplashClose(CSJSplashAd adItem, int i) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (useIcon) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Close type 1 and every type other than 2 or 4 (such as 3) just report the close; types 2
        // and 4 report onOaidReady first, so i = 4 calls onOaidReady then onAdClosed.
        if (i == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (activity != null) {
                activity.onAdClosed();
            }
        } else if (i != 2 && i != 4) {
            if (i == 3) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (activity != null) {
                activity.onAdClosed();
            }
        } else {
            // Close types 2 and 4 notify onOaidReady before closing
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (activity != null) {
                activity.onOaidReady();
                activity.onAdClosed();
            }
        }
    }

    @Override
    public String getCodeId() {
        AdSlot adSlot = buildAdSlot4();
        // Builds the same slot used for loading so the token matches the request that onStart
        // would make.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
    }

    /**
     * In icon mode the size starts at 1080x1920 and is replaced by the container size when both
     * sides are positive, otherwise by the screen size; for example a 720x0 container falls back
     * to the screen. With no callback or container it stays 1080x1920.
     */
    public final AdSlot buildAdSlot4() {
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(sceneTypeD)
                    .setImageAcceptedSize(1080, 1920);

            if (adCallback != null) {
                ViewGroup container = adCallback.getContainerView();
                if (container != null) {
                    int w = container.getWidth();
                    int h = container.getHeight();
                    if (w > 0 && h > 0) {
                        builder.setImageAcceptedSize(w, h);
                    } else {
                        builder.setImageAcceptedSize(AppContextHolder.getScreenWidth(), AppContextHolder.getScreenHeight());
                    }
                }
            }
            // The bid is added only when non-empty, so an unset bid leaves the slot without one.
            if (!TextUtils.isEmpty(bid)) builder.withBid(bid);
            applyPrimeRit(builder);

            return builder.build();
        } else {
            // Without icon mode the slot comes from the base class unchanged.
            return buildAdSlot();
        }
    }
}
