package unnamed;

/** The stored session of the launch (its key and whether it is valid); cleared when consent is refused. */
public final class SessionState {
    private static final String KEY = "session_key";
    private static final String VALID = "session_valid";

    private SessionState() {
    }

    public static void setKey(String key) {
        CacheStore.putString(KEY, key);
    }

    public static void setValid(boolean valid) {
        CacheStore.putBoolean(VALID, valid);
    }
}
