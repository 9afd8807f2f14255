package unnamed;

import android.util.Log;

/** Log of the launch flow's steps: each call writes a step (tag, message) to logcat under one tag. */
public final class ConfigConstants {
    public static final String configValue = "LaunchFlow";

    private ConfigConstants() {
    }

    public static void put(String step, String message) {
        Log.d(configValue, step + message);
    }

    public static void log(String step, String message) {
        Log.d(configValue, step + message);
    }

    public static void store(String step, String message) {
        Log.d(configValue, step + message);
    }

    public static void enabledFlag(String step, String message) {
        Log.d(configValue, step + message);
    }

    public static void setFlag(String step, boolean value) {
        Log.d(configValue, step + value);
    }
}
