package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class RewardVideoLoader2 extends BaseBiddingAdLoader {
    public RewardVideoAd rewardVideoAd;

    public RewardVideoLoader2(Context context, AdListener3 adContainer, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdCallback5 adActionListener, AdContainer2 ylhCallBack, String extra) {
        super(context, adContainer, positionConfigItem, adActionListener, ylhCallBack, extra);
    }

    public static RewardVideoAd getRewardVideoAd(RewardVideoLoader2 rewardVideoLoader) {
        return rewardVideoLoader.rewardVideoAd;
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FULL_VIDEO;
    }

    @Override
    public boolean isExpired() {
        super.isExpired();
        return true;
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    @Override
    public void bindActivity2(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public void release2() {
        rewardVideoAd = new RewardVideoAd(context, adSlotId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                resolvePrice(getRewardVideoAd(RewardVideoLoader2.this).getPECPM(), getRewardVideoAd(RewardVideoLoader2.this).getECPMLevel());
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                finishLoad();
            }

            @Override
            public void playCompletion() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onOaidReady();
                }
            }

            @Override
            public void onAdShow() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onOaidSaved();
                }
            }

            @Override
            public void onAdClick() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClosed();
                }
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed(String s) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(s);
                finishLoad();
            }

            @Override
            public void onRewardVerify(boolean b) {
            }

            @Override
            public void onAdSkip(float v) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onSkippedVideo();
                }
            }
        }, false);
        rewardVideoAd.setAppSid(AppInitializer.getConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserAgent());
        rewardVideoAd.setExtraInfo(buildRequestBody(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    @Override
    public Object getRawResponse() throws Throwable {
        return ReflectHelper.getField(ReflectHelper.getField(rewardVideoAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .value)
                .field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .value;
    }
}
