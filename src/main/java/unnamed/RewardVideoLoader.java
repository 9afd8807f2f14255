/*
 * Loads a rewarded video through TTAdSdk and shows it on an Activity once the mediation manager
 * reports it ready. release2 builds the slot and starts the load. Its anonymous listener stores
 * the ad in rewardVideoAd, records price and winning network from the best eCPM, then calls
 * onAdLoaded on the inherited activity callback. bindActivity2 reads that stored ad to show it,
 * and retries on a 500 ms delay while it is not ready. destroy3 drops the ad, and the static
 * accessors expose this loader's fields to its listener and retry task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description: 激励
 */
public class RewardVideoLoader extends BaseAdLoader {

    /**
     * Set only in onRewardVideoAdLoad and cleared in destroy3; while null, bindActivity2 takes the
     * retry or failure path.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Starts false; other classes reach this same object through getReadyFlag.
     */
    public AtomicBoolean readyFlag = new AtomicBoolean(false);
    /**
     * Counts delayed show retries in bindActivity2; once it reaches 3, further not-ready calls
     * report failure instead of rescheduling.
     */
    public int retryCount2 = 0;

    /**
     * Passes every argument straight to BaseAdLoader; this class adds no setup of its own.
     */
    public RewardVideoLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem adItem, AdCallback5 adCallback, AdContainer2 adContainer, String adKey) {
        super(context, adListener, adItem, adCallback, adContainer, adKey);
    }

    // 供监听器和重试任务使用的静态访问方法
    public static String getPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static String readPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    /**
     * Every AdCallback5 accessor here returns the same inherited activity field, the one
     * onAdLoaded is called on after a load.
     */
    public static AdCallback5 getAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static AdCallback5 readAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static AdCallback5 adCallbackOf(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static AdCallback5 fetchAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static AdCallback5 accessAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static String placementIdOf(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static AdCallback5 lookupAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static String fetchPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    /**
     * Hands out the flag object itself, so a change made through it is seen by this loader too.
     */
    public static AtomicBoolean getReadyFlag(RewardVideoLoader loader) {
        return loader.readyFlag;
    }

    public static String accessPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static String lookupPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static AdCallback5 obtainAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static AdCallback5 currentAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static String obtainPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    public static AdCallback5 adCallbackFor(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static AdCallback5 resolveAdCallback(RewardVideoLoader loader) {
        return loader.activity;
    }

    public static String currentPlacementId(RewardVideoLoader loader) {
        return loader.placementId;
    }

    @Override
    public boolean isVideo() {
        // Always true for this loader.
        return true;
    }

    /**
     * Created on the first successful show and reused on later shows, so each loader gets at most
     * one RewardVideoListener.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    @Override
    public void bindActivity2(Activity activity) {
        // Both checks are needed: the ad exists only after the load callback, and a loaded ad may
        // still not be ready to play.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager().isReady()) {
            rewardVideoAd.setRewardAdInteractionListener(rewardListener == null ? rewardListener = new RewardVideoListener(this) : rewardListener);
            rewardVideoAd.showRewardVideoAd(activity);
        } else {
            // Example: with the ad never ready, calls one to three move the count 0→1→2→3 and each
            // posts a retry; the fourth reports 507 if adCallback is non-null, otherwise does
            // nothing.
            if (retryCount2 < 3) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                retryCount2++;
                // Runs on the main thread after 500 ms, carrying this loader and the same
                // Activity.
                ThreadUtils.postDelayedOnMainThread(new LaunchActivityTask(this, activity), 500L);
            } else if (adCallback != null) {
                reportFailure(507, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdType2 getHolder() {
        // Reports this loader as the REWARD_VIDEO type.
        return AdType2.REWARD_VIDEO;
    }

    @Override
    public void release2() {
        // 1.构建 AdNative 类
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity2);
        // （可选）是否要静音
        boolean mute = (limit == 1);
        new HashMap<>();
        // The same request body is attached to the mediation slot under six extra keys below.
        String svrParam = buildRequestBody(true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 2.初始化 AdSlot
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(sceneTypeD)
                .setUserID(getUserAgent())//用户id
                .setOrientation(1) // 期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot
                        .Builder().setMuted(mute).setBidNotify(true)
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), svrParam)
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), svrParam)
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), svrParam)
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), svrParam)
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), svrParam)
                        .setExtraObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), svrParam)

                        .build())
                .build();
        // 3. 开始加载
        mTTAdNative.loadRewardVideoAd(mAdSlot, new TTAdNative.RewardVideoAdListener() {

            // loadAd receives the message built from the error code and SDK text before finishLoad
            // runs, and rewardVideoAd stays unchanged.
            @Override
            public void onError(int code, String message) {
                StringBuilder sb = TimingLogger.newBuilderWith(code);
                String msg = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, sb, message);

                StringDecoder2.decode(new byte[]{}, new byte[]{});

                loadAd(msg);
                finishLoad();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Stored first because bindActivity2 later shows the ad from this field.
                rewardVideoAd = ad;
                MediationAdEcpmInfo ecpmInfo = rewardVideoAd.getMediationManager().getBestEcpm();
                EcpmInfo bestECpm = null;
                if (ecpmInfo != null) {
                    bestECpm = new EcpmInfo();
                    bestECpm.sdkName = ecpmInfo.getSdkName();
                    bestECpm.slotId = ecpmInfo.getSlotId();
                    // parsePrice turns the SDK's eCPM value into the number kept on EcpmInfo.
                    bestECpm.ecpm = parsePrice(ecpmInfo.getEcpm());
                    String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestECpm;
                }
                // Price is set only when canLoad allows it; with no eCPM info the cost is
                // centsToYuan of 0.0.
                if (canLoad()) {
                    Double cost = centsToYuan(bestECpm != null ? bestECpm.ecpm : 0.0);
                    setPrice(cost);
                }

                // The winning network is recorded only when an eCPM entry exists and names a
                // non-empty SDK.
                if (bestECpm != null && !TextUtils.isEmpty(bestECpm.sdkName)) {
                    configure(bestECpm.sdkName, bestECpm.slotId);
                }

                // Fires last, so the callback sees the price and network already recorded; skipped
                // when the callback is null.
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Both cache overloads log the same timing and leave rewardVideoAd as set by the
                // load callback.
                long startTime = System.currentTimeMillis();
                TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long startTime = System.currentTimeMillis();
                TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            }
        });
    }

    @Override
    public void destroy3() {
        // Base cleanup runs first; clearing the ad afterwards sends any later bindActivity2 call
        // down the retry or failure path.
        super.destroy3();
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }
}
