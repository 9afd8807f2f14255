package unnamed;

/** Navigation hooks of the stats SDK. */
public final class Navigator {
    /** Callback of a navigation task (its users only register themselves). */
    public interface TaskCallback {
    }
}
