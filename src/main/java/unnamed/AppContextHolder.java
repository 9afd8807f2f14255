package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;

/** The application context and the app/screen facts read from it. */
public final class AppContextHolder {
    public static Context context = AppInitializer.getApplication();

    private AppContextHolder() {
    }

    /** The wait (ms) before a switched-off feature (the style notification) is offered again. */
    public static volatile long timeout;

    public static void setTimeout(long millis) {
        timeout = millis;
    }

    public static Application getApplication() {
        return AppInitializer.getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context context() {
        return getApplication();
    }

    public static Context appContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Application getApp() {
        return getApplication();
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /** The app's label. */
    public static String getAppName() {
        ApplicationInfo info = getContext().getApplicationInfo();
        return String.valueOf(getContext().getPackageManager().getApplicationLabel(info));
    }

    public static String getBrandName() {
        return getAppName();
    }

    /** The app's icon. */
    /** The small icon of the app's notifications: the application's icon. */
    public static int getNotificationIcon() {
        return getContext().getApplicationInfo().icon;
    }

    public static Drawable getDefaultDrawable() {
        return getContext().getApplicationInfo().loadIcon(getContext().getPackageManager());
    }

    public static String getVersionName(String packageName) {
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return getVersionName(getPackageName());
    }

    public static boolean isInstalled(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getProcessName() {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
                if (p.pid == Process.myPid()) {
                    return p.processName;
                }
            }
        }
        return getPackageName();
    }

    /** The device's API level (crash reports put it beside the product name). */
    public static int getIndex() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** A notification on the given channel (made when missing), filled by fill. */
    public static android.app.Notification buildNotification(NotificationChannelSpec channel,
            androidx.core.util.Consumer<androidx.core.app.NotificationCompat.Builder> fill) {
        Context context = getApplication();
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
            manager.createNotificationChannel(new android.app.NotificationChannel(channel.id, channel.name, channel.importance));
        }
        int icon = context.getApplicationInfo().icon;
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channel.id)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info);
        fill.accept(builder);
        return builder.build();
    }

    /** Debug builds: keeps a copy of each report sent (one JSON a line in files/report_debug.log). */
    public static void save(String record) {
        try (java.io.FileWriter out = new java.io.FileWriter(
                new java.io.File(getApplication().getFilesDir(), "report_debug.log"), true)) {
            out.write(record);
            out.write('\n');
        } catch (java.io.IOException | RuntimeException ignored) {
        }
    }

    /** Debug builds: keeps an ad error record beside the sent reports. */
    public static void loadRemoteConfig(String record) {
        save(record);
    }

    /** A stored string of the app's key-value store; "" when none is stored. */
    public static String readString(String key) {
        return CacheStore.getString(key, "");
    }

    /** Writes a debug line to the log. */
    public static void logDebug(String text) {
        android.util.Log.d("AppContextHolder", text);
    }

    /** Whether the uri points into the media store (content://media/...). */
    public static boolean handlesUri(android.net.Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** Whether a requested size can be served by a media-store mini thumbnail (at most 512 x 384). */
    public static boolean isSizeValid(int width, int height) {
        return width > 0 && height > 0 && width <= 512 && height <= 384;
    }

    /** Whether the splash may show: only once the privacy policy is accepted (the first commit's one caller drops the result). */
    public static boolean canShowSplash() {
        return AppInitializer.isAgreed();
    }
}
