package unnamed;

import android.os.SystemClock;

/**
 * The server's clock as the device sees it: the user-info response carries the server time, and
 * currentTime() is the device clock corrected by the offset taken then.
 */
public final class DeviceInfo {
    public static volatile long serverOffset;

    private DeviceInfo() {
    }

    /** Takes the server's time stamp (ms); later currentTime() follows it. */
    public static void saveTimeStamp(long serverTimeMillis) {
        if (serverTimeMillis > 0) {
            serverOffset = serverTimeMillis - System.currentTimeMillis();
        }
    }

    public static long currentTime() {
        return System.currentTimeMillis() + serverOffset;
    }

    /** A new id for one request. */
    public static String getId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Milliseconds since boot. */
    public static long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /** How long fetched ad materials stay current: they are kept per day. */
    public static long getRequestInterval() {
        return 24L * 60 * 60 * 1000;
    }

    /** Whether the time stamp then (ms) lies on the same calendar day as now (ms): a daily count is still current. */
    public static boolean isFresh(long now, long then) {
        java.util.Calendar a = java.util.Calendar.getInstance();
        a.setTimeInMillis(now);
        java.util.Calendar b = java.util.Calendar.getInstance();
        b.setTimeInMillis(then);
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** Whether less than interval ms have passed (server clock) since the time stamp last. */
    public static boolean isIntervalAllowed(long last, long interval) {
        long passed = currentTime() - last;
        return passed >= 0 && passed < interval;
    }
}
