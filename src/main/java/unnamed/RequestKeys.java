package unnamed;

/** Background jobs of the material cache. */
public final class RequestKeys {
    /** Takes today's materials from the database (and drops older ones). */
    public static final Runnable requestId = () -> AdCacheHolder.getInstance().reload();
}
