package unnamed;

import android.os.Bundle;

/** The reward info bundle a GroMore rewarded video hands to onRewardArrived. */
public class RewardBundle {
    /** Key of the bundle's reward-granted flag. */
    public static final String KEY_REWARD_SUCCESS = "isRewardSuccess";

    private final Bundle bundle;

    public RewardBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the network granted the reward. */
    public boolean isRewardSuccess() {
        return bundle.getBoolean(KEY_REWARD_SUCCESS);
    }
}
