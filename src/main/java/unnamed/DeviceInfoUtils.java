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

    /** The WebView's default user agent (empty where WebView can't tell). */
    public static String getUserAgent() {
        try {
            return android.webkit.WebSettings.getDefaultUserAgent(AppInitializer.getApplication());
        } catch (Throwable e) {
            return "";
        }
    }

    /** The system's HTTP user agent (the "http.agent" property). */
    public static String getSystemAgent() {
        return System.getProperty("http.agent", "");
    }

    /** When the app was first installed (ms), 0 when unknown. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Whether a SIM card is in and ready. */
    public static boolean isSimReady() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) AppInitializer.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == android.telephony.TelephonyManager.SIM_STATE_READY;
    }

    /** Whether the developer options are switched on. */
    public static boolean isDevelopmentSettingsOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /** Whether a network connection is up. */
    public static boolean isNetworkConnected(Context context) {
        return NetworkStateHelper.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkStateHelper.isNetworkConnected(context);
    }

    public static String getAndroidId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The device's IMEI, or "" when the app may not read it. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            android.telephony.TelephonyManager tm =
                    (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }
}
