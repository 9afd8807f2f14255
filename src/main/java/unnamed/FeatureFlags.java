package unnamed;

import android.util.Log;

/** Debug switches: verbose logging and debug-only paths follow the app's debug flag. */
public final class FeatureFlags {
    public static boolean useInternalPort;

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return AppInitializer.isDebugEnabled();
    }

    public static boolean instance() {
        return AppInitializer.isDebugEnabled();
    }

    public static boolean isDebugMode() {
        return AppInitializer.isDebugEnabled();
    }

    /** Logs a trace line in debug builds. */
    public static void record(String tag, String message) {
        if (isEnabled()) {
            Log.d(tag, message);
        }
    }
}
