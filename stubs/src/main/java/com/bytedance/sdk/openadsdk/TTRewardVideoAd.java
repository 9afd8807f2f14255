package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) SDK: a rewarded video. show puts a placeholder on the activity (onAdShow); a click
 * reports onAdVideoBarClick and ends the video: completion, reward (valid, with the reward bundle) and close follow.
 */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final MediationBaseManager manager;
    private final long expiration = System.currentTimeMillis() + 30 * 60_000L;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.manager = new MediationBaseManager(codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public long getExpirationTimestamp() {
        return expiration;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        // With no listener set, the ad is not shown at all, while the Pangle SDK shows it anyway.
        if (l == null) {
            return;
        }
        l.onAdShow();
        StandInAd.present(activity, new Runnable() {
            @Override
            public void run() {
                l.onAdVideoBarClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                l.onVideoComplete();
                Bundle reward = new Bundle();
                reward.putBoolean(REWARD_SUCCESS, true);
                l.onRewardArrived(true, 0, reward);
                l.onAdClose();
            }
        });
    }

    /** Key of the reward bundle's reward-granted flag. */
    static final String REWARD_SUCCESS = "isRewardSuccess";
}
