package unnamed;

/** Whether this is a test (debug) build: the ad config is then refreshed more often. */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isTestMode() {
        return AppInitializer.isDebugEnabled();
    }
}
