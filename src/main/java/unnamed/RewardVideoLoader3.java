/*
 * Runnable that, when run, asks the reward-video SDK's load manager to load an ad for the scene
 * built by the wrapped KsRewardVideoLoader, with results delivered to a RewardVideoListener2
 * around that same loader. It times the request call and logs only durations above a fixed
 * threshold.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;

import java.util.Objects;

public final class RewardVideoLoader3 implements Runnable {

    public final KsRewardVideoLoader request;

    @Override
    public final void run() {
        KsRewardVideoLoader kwaiRewardVideoAdapter = request;
        // Throws NullPointerException before any load starts if the constructor was given null.
        Objects.requireNonNull(kwaiRewardVideoAdapter);
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(kwaiRewardVideoAdapter.buildScene().build(), new RewardVideoListener2(kwaiRewardVideoAdapter));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441371017L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public RewardVideoLoader3(KsRewardVideoLoader request) {
        this.request = request;
    }
}
