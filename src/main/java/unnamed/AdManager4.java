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
}
