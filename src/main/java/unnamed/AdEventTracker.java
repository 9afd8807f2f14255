package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** Reports a swap at show time: the loader shown in place of the one first picked, and the runner-up. */
public final class AdEventTracker {
    private AdEventTracker() {
    }

    public static void trackLoaders(AdLoader shown, AdLoader replaced, AdLoader runnerUp) {
        if (shown == null || replaced == null) {
            return;
        }
        EventReporter6.reportDetailed(shown.createTracker(), replaced.getCacheKey(), shown.getPriority(),
                shown.getTitle(), runnerUp == null ? "" : runnerUp.getCacheKey());
    }

    /** Reports which of two pooled loaders a position took. */
    public static void trackSelection(String tag, AdLoader chosen, AdLoader other) {
        if (chosen == null) {
            return;
        }
        EventReporter6.reportDetailed(chosen.createTracker(), tag, chosen.getPriority(), chosen.getTitle(),
                other == null ? "" : other.getCacheKey());
    }
}
