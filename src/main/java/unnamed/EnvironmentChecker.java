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
}
