package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** Whether a loader's ad was shown already (so it can't be shown again). */
public final class ExposureChecker {
    private ExposureChecker() {
    }

    public static boolean isExposed(AdLoader loader) {
        return loader.used || loader.closed;
    }
}
