package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** The reward info bundle a GroMore rewarded video hands to onRewardArrived. */
public class RewardBundle {
    private final Bundle bundle;

    public RewardBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the network granted the reward. */
    public boolean isRewardSuccess() {
        return bundle.getBoolean(TTRewardVideoAd.REWARD_SUCCESS);
    }
}
