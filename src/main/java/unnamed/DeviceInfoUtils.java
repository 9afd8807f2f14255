package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Device facts read from the system settings (sent with the ad reports). */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /** Whether "allow mock locations" is switched on. */
    public static boolean isMockLocationAllowed(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
    }

    /** Whether USB debugging (adb) is switched on. */
    public static boolean isAdbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }
}
