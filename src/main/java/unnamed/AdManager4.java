package unnamed;

/**
 * Watches touches on ad views (ProxyAdFrameLayout): a touch released exactly where the previous one was marks a
 * repeated (likely automated) touch.
 */
public class AdManager4 {
    private static final AdManager4 INSTANCE = new AdManager4();

    /** Where the last touch on an ad was released. */
    public float lastUpX;
    public float lastUpY;
    /** A touch was released at the same point as the one before it. */
    public boolean repeatedTouch;

    public static AdManager4 getInstance() {
        return INSTANCE;
    }

    /** Reward shows in progress: the show's key and the names expected while it plays. */
    private final java.util.Map<String, java.util.List<String>> shows = new java.util.concurrent.ConcurrentHashMap<>();

    /** The last touch on an ad was a repeated one (the click is marked with it). */
    public boolean isPinned() {
        return repeatedTouch;
    }

    /** A reward show starts under this key, expecting these names. */
    public void register(String key, java.util.List<String> names) {
        if (key != null) {
            shows.put(key, names == null ? new java.util.ArrayList<String>() : new java.util.ArrayList<>(names));
        }
    }

    /** Whether a show was registered under this key; the show is done with either way. */
    public boolean checkRequest(String key) {
        return key != null && shows.remove(key) != null;
    }

    /** Whether the show registered under key expects this name. */
    public boolean matchesConfig(String key, String name) {
        java.util.List<String> names = key == null ? null : shows.get(key);
        return names != null && names.contains(name);
    }
}
