/*
 * Loads a splash ad through the TTAdSdk mediation API and places its view in a host container.
 * release2 builds an AdSlot sized to the screen and starts the load with a 5000 ms timeout. A
 * render success stores the ad in splashAd, sets a price from the best eCPM, attaches show, click
 * and close listeners and then signals onAdLoaded. bindActivity2 depends on that render success,
 * because it moves the stored splash view into the container, and destroy3 tears down the ad's
 * mediation manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class CsjSplashAdapter extends BaseAdLoader {
    /**
     * Set only in onSplashRenderSuccess, so it stays null after a load or render failure;
     * bindActivity2 and destroy3 both check for that.
     */
    public CSJSplashAd splashAd;

    public CsjSplashAdapter(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 eventListener, AdContainer2 slot, String thirdPartyId) {
        super(context, adListener, item, eventListener, slot, thirdPartyId);
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.SPLASH;
    }

    @Override
    public void destroy3() {
        super.destroy3();
        // Both null checks let destroy3 run safely before any ad has rendered.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    @Override
    public void bindActivity2(Activity loadActivity) {
        // The three branches cover a missing container view, no rendered ad, and an ad without a
        // splash view; each ends in the same error log and a reportFailure with code -500.
        if (container != null && container.getView() != null) {
            if (splashAd != null) {
                View splashView = splashAd.getSplashView();
                if (splashView != null) {
                    // Existing children are cleared first so that only the splash view stays in
                    // the container if binding happens more than once.
                    container.getView().removeAllViews();
                    container.getView().addView(splashView);
                } else {
                    String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    logError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                    reportFailure(-500, msg);
                }
            } else {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                logError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                reportFailure(-500, msg);
            }
        } else {
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            logError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
            reportFailure(-500, msg);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void release2() {
        // Without an activity no TTAdNative can be created, so the load ends at once with an error
        // passed to loadAd. The toast appears only in debug mode.
        if (activity2 == null) {
            String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{});
            finishLoad();
            loadAd(errorMsg);
            if (AppInitializer.isDebugEnabled()) {
                Toast.makeText(context, TimingLogger.sceneTypeDText(new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})), placementId, " ", errorMsg), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity2);
        // Only a limit of exactly 1 requests muted playback; any other value leaves sound on.
        boolean isMute = limit == 1;
        AdSlot.Builder builder = new AdSlot.Builder().setUserID(getUserAgent()).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(isMute).setBidNotify(true).build()).setCodeId(sceneTypeD);
        int width = App.getScreenWidth(activity2);
        // Height: screen height plus a dimension looked up by resource name, if present
        Context appContext = App.getContext(activity2);
        int heightPixels = App.getContext(appContext).getResources().getDisplayMetrics().heightPixels;
        float screenHeight = heightPixels;
        Context resContext = App.getContext(appContext);
        int identifier = resContext.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A resource id of 0 means the dimension was not found, so nothing is added. Example:
        // heightPixels 2200 plus a found dimension of 80 gives an accepted height of 2280; without
        // the resource the height stays 2200.
        float extraHeight = identifier > 0 ? resContext.getResources().getDimensionPixelSize(identifier) : 0.0F;
        int height = (int) (screenHeight + extraHeight);
        AdSlot adSlot = builder.setImageAcceptedSize(width, height).build();
        // The final argument, 5000, is the load timeout in milliseconds.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing happens here; the adapter waits for render success, which is where the ad
            // becomes usable.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                String errorMsg = error.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMsg();
                loadAd(errorMsg);
                finishLoad();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                splashAd = ad;
                EcpmInfo ecpmInfo = null;
                // getSplashAd reads the field that was just assigned, so this is the same ad as
                // the parameter.
                MediationAdEcpmInfo ecpmInfo2 = getSplashAd(CsjSplashAdapter.this).getMediationManager().getBestEcpm();
                if (ecpmInfo2 != null) {
                    ecpmInfo = new EcpmInfo();
                    ecpmInfo.sdkName = ecpmInfo2.getSdkName();
                    ecpmInfo.slotId = ecpmInfo2.getSlotId();
                    ecpmInfo.ecpm = parsePrice(ecpmInfo2.getEcpm());
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                // With no eCPM info the price is 0. It goes through centsToYuan and is applied
                // only when canLoad() allows it.
                double priceDouble = ecpmInfo != null ? ecpmInfo.ecpm : 0;
                if (canLoad()) {
                    setPrice(centsToYuan(priceDouble));
                }
                // configure runs only when the winning eCPM names a non-empty sdkName.
                if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.sdkName)) {
                    configure(ecpmInfo.sdkName, ecpmInfo.slotId);
                }
                // The listener is attached before onAdLoaded is signalled, so it is in place by
                // the time the host shows the ad.
                getSplashAd(CsjSplashAdapter.this).setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (localCallback != null) {
                            localCallback.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (localCallback != null) {
                            localCallback.onAdClosed();
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // On show, the eCPM of the ad actually shown replaces the earlier
                        // estimate; it is parsed with parseFenPrice and not passed through
                        // centsToYuan.
                        MediationAdEcpmInfo adEcpmInfo = ad.getMediationManager().getShowEcpm();
                        if (adEcpmInfo != null) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            adEcpmInfo.getEcpm();
                            double price = parseFenPrice(adEcpmInfo.getEcpm());
                            if (canLoad()) {
                                setPrice(price);
                            }
                            configure(adEcpmInfo.getSdkName(), adEcpmInfo.getSlotId());
                            onEcpmInfo(adEcpmInfo);
                        } else {
                            // When no show eCPM is available, a price of -1.0 is recorded instead.
                            createTracker().recordPrice(-1.0);
                        }
                        if (localCallback != null) {
                            // This callback fires on every show, whether or not eCPM info was
                            // present.
                            localCallback.onOaidSaved();
                        }
                    }
                });
                if (localCallback != null) {
                    localCallback.onAdLoaded();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure is reported the same way as a load failure: the error code, a
                // separator and the SDK's message go to loadAd, then finishLoad.
                String errorMsg = error.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMsg();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(errorMsg);
                finishLoad();
            }
        }, 5000);
    }

    /**
     * This static accessor lets the anonymous listeners read the adapter's splashAd field.
     */
    public static CSJSplashAd getSplashAd(CsjSplashAdapter adapter) {
                return adapter.splashAd;
    }
}
