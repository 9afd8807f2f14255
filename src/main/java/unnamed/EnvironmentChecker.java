package unnamed;

/** Whether the app's environment allows its optional services (blocked when flagged). */
public final class EnvironmentChecker {
    private static volatile boolean blocked;

    private EnvironmentChecker() {
    }

    public static void setBlocked(boolean value) {
        blocked = value;
    }

    public static boolean isAllowed() {
        return !blocked;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    /** The environment token kept for this install ("" until one is stored). */
    public static final String KEY_TOKEN = "env_token";

    public static String getToken() {
        return CacheStore.getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        CacheStore.putString(KEY_TOKEN, token);
    }

    /** Set once the launch has started the ad flow (AdController3, AdRequestTask2). */
    public static volatile boolean sceneListeners;

    /** Key of the first-run flag: the deferred start tasks run once per install. */
    public static final String cacheKey = "env_first_run";

    /** Key of the flag kept when the ad config answered without a source. */
    public static final String text = "env_no_source";

    /** Last answer of the launch service's status query (ToolLaunchProvider). */
    public static volatile boolean cachedStatus;

    private static volatile boolean enabled;

    /** Whether the SDK service's check allowed the app's services (AdController3.loadAd). */
    public static boolean enabledFlag() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
