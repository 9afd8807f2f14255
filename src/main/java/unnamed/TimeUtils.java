package unnamed;

/** Time windows of the ad statistics. */
public final class TimeUtils {
    public static final long DAY_MS = 24L * 60 * 60 * 1000;

    private TimeUtils() {
    }

    /** Whether now lies within a day after start. */
    public static boolean isWithinWindow(long start, long now) {
        return now >= start && now - start <= DAY_MS;
    }
}
