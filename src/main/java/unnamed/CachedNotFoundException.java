/*
 * Supplies a not-found throwable: a new one when isStackTrace is set, otherwise one shared
 * instance whose stack trace is NO_TRACE.
 */
package unnamed;

public final class CachedNotFoundException extends QuietThrowable {
    public static final CachedNotFoundException SHARED_INSTANCE;

    static {
        SHARED_INSTANCE = new CachedNotFoundException();
        SHARED_INSTANCE.setStackTrace(NO_TRACE);
    }

    public static CachedNotFoundException getNotFoundInstance() {
        return isStackTrace ? new CachedNotFoundException() : SHARED_INSTANCE;
    }
}
