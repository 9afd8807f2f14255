/*
 * Loads and shows a full-screen video ad through the ad SDK's mediation layer and reports the
 * outcome to the base loader and its activity callback. release2 builds the ad slot, creates both
 * listeners and starts the load. The load listener stores the ad, derives a price from the best
 * eCPM and signals onAdLoaded. bindActivity2 shows the ad once the mediation manager is ready and
 * retries a few times if it is not. The interaction listener reports show price, clicks and close,
 * and destroy3 frees the mediation manager. release2 must run before bindActivity2, because
 * interactionListener is assigned only there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class FullScreenVideoLoader3 extends BaseAdLoader {
    /**
     * Created in release2 from activity2, so it stays null when activity2 is missing.
     */
    public TTAdNative adNative;

    public TTAdNative.FullScreenVideoAdListener loadListener;

    /**
     * Set only in onFullScreenVideoAdLoad, so it stays null until a load succeeds; destroy3 and
     * bindActivity2 check for that.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public int adStyle2;

    /**
     * Raised once per delayed show attempt; once it reaches 3, no further retry is scheduled.
     */
    public int retryCount3 = 0;

    public FullScreenVideoLoader3(Context context, AdListener3 extraData, PositionConfigBean.PositionConfigItem config, AdCallback5 callback, AdContainer2 adContainer, String managerAdUnitId) {
        super(context, extraData, config, callback, adContainer, managerAdUnitId);
        // Kept from the config at construction; release2 uses it to pick the requested height
        // ratio.
        adStyle2 = config.getAdStyle();
    }

    /**
     * Static accessor the anonymous listeners use to reach the stored ad.
     */
    public static TTFullScreenVideoAd getAd(FullScreenVideoLoader3 loader) {
        return loader.fullScreenVideoAd;
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FULL_VIDEO;
    }

    @Override
    public void destroy3() {
        super.destroy3();
        // The mediation manager is destroyed only if an ad was actually loaded.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void bindActivity2(Activity fullActivity) {
        // Shows only when the ad exists and mediation reports ready; the interaction listener is
        // attached just before showing so show callbacks reach it.
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager().isReady()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(fullActivity);
        } else {
            // Ad not ready yet: retry a few times after a short delay
            if (retryCount3 < 3) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                retryCount3++;
                // For example, if the ad is never ready, three delayed attempts are queued 500 ms
                // apart, and the fourth failing call schedules nothing.
                ThreadUtils.postDelayedOnMainThread(new ActivityLaunchTask(this, fullActivity), 500);
            } else {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }


    @Override
    public void release2() {
        // Without activity2 no ad native can be created, so the load ends at once with an error
        // that includes placementId; the toast appears only in debug builds.
        if (activity2 == null) {
            String error = StringCipher.decrypt(new byte[]{}, new byte[]{}) + placementId + StringCipher.decrypt(new byte[]{}, new byte[]{});
            finishLoad();
            loadAd(error);
            if (AppInitializer.isDebugEnabled()) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        adNative = TTAdSdk.getAdManager().createAdNative(activity2);
        int height = 0;
        // Width is 0.9 of the screen's horizontal dpi, later treated as dp; for example, xdpi 400
        // gives width 360.
        float densityValue = AppInitializer.getApplication().getResources().getDisplayMetrics().xdpi * 0.9f;
        int width = (int)densityValue;
        // Audio is muted only when limit equals 1.
        boolean muted = this.limit == 1;
        String requestBody = buildRequestBody(true);
        // Height follows the aspect ratio of the configured ad style
        if (adStyle2 == 52) {
            height = width;
        } else if (adStyle2 == 53) {
            height = width / 2 * 3;
        } else if (adStyle2 == 54) {
            height = width / 3 * 2;
        }
        // The same request body is attached as an extra object under two keys.
        MediationAdSlot slot = new MediationAdSlot.Builder()
                .setMuted(muted)
                .setBidNotify(true)
                .setExtraObject(StringCipher.decrypt(new byte[]{}, new byte[]{}), requestBody)
                .setExtraObject(StringCipher.decrypt(new byte[]{}, new byte[]{}), requestBody)
                .build();
        // cacheKey serves as the code id, and both sizes go through dp2px before being requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(cacheKey)
                .setImageAcceptedSize(DisplayUtil.dp2px(width), DisplayUtil.dp2px(height))
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(slot)
                .setMediaExtra(buildRequestBody(true))
                .setUserID(getUserAgent())
                .build();
        loadListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error text combines the code and the message, goes to loadAd, and then the
                // load is finished.
                StringBuilder prefix = TimingLogger.newBuilderWith(code);
                String error = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, prefix, message);
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                loadAd(error);
                finishLoad();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                FullScreenVideoLoader3.this.fullScreenVideoAd = fullScreenVideoAd;
                // Read through getAd right after the field is assigned, so it sees the ad that was
                // just loaded.
                MediationAdEcpmInfo ecpm = getAd(FullScreenVideoLoader3.this).getMediationManager().getBestEcpm();
                EcpmInfo ecpmInfo = null;
                if (ecpm != null) {
                    ecpmInfo = new EcpmInfo();
                    ecpmInfo.sdkName = ecpm.getSdkName();
                    ecpmInfo.slotId = ecpm.getSlotId();
                    ecpmInfo.ecpm = parsePrice(ecpm.getEcpm());
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                }
                // With no eCPM the price falls back to 0.0; it is converted with centsToYuan and
                // stored only when canLoad allows it.
                double price = ecpmInfo != null ? ecpmInfo.ecpm : 0.0d;
                if (canLoad()) {
                    setPrice(centsToYuan(price));
                }
                // configure runs only when a non-empty SDK name came back.
                if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.sdkName)) {
                    configure(ecpmInfo.sdkName, ecpmInfo.slotId);
                }
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            // Both cache callbacks are no-ops; readiness is checked through isReady in
            // bindActivity2 instead.
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            }
        };
        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                // Unlike the load path, the show price goes through parseFenPrice and is stored
                // directly; with no show eCPM the tracker records -1.0.
                MediationAdEcpmInfo ecpm = getAd(FullScreenVideoLoader3.this).getMediationManager().getShowEcpm();
                if (ecpm != null) {
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    ecpm.getEcpm();
                    double price = parseFenPrice(ecpm.getEcpm());
                    if (canLoad()) {
                        setPrice(price);
                    }
                    configure(ecpm.getSdkName(), ecpm.getSlotId());
                    onEcpmInfo(ecpm);
                } else {
                    createTracker().recordPrice(-1.0);
                }
                if (activity != null) {
                    // The activity is notified through onOaidSaved on every show, whether or not
                    // an eCPM was available.
                    activity.onOaidSaved();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClosed();
                }
            }

            // Video completion and skip events are ignored.
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        };
        // The load starts last, after both listeners are assigned, so any callback finds them set.
        adNative.loadFullScreenVideoAd(adSlot, loadListener);
    }
}
