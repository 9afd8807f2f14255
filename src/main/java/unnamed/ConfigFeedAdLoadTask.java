/*
 * Runs a config feed ad load. It builds a KsScene from the held builder and hands results to a
 * FeedAdLoadListener wrapping the helper. The call's elapsed wall time goes to TimingLogger only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.Objects;

public final class ConfigFeedAdLoadTask implements Runnable {
    public final FeedAdHelper callback;
    public final KsScene.Builder sceneBuilder;

    public ConfigFeedAdLoadTask(FeedAdHelper helper, KsScene.Builder builder) {
        this.callback = helper;
        this.sceneBuilder = builder;
    }

    @Override
    public final void run() {
        FeedAdHelper helper = this.callback;
        KsScene.Builder builder = this.sceneBuilder;
        // If no helper was supplied, this throws NullPointerException before any SDK call is made.
        Objects.requireNonNull(helper);
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new FeedAdLoadListener(helper));
        long durationMs = System.currentTimeMillis() - start;
        if (durationMs > 1765441371023L) {
            TimingLogger.logDuration(durationMs, "", System.out);
        }
    }
}
