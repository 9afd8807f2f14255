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
}
