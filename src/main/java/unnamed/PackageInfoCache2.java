/*
 * Caches PackageManager lookups in two static maps whose keys combine the application context's
 * hash and the package name, so repeated queries skip the package manager. Version code and name
 * both go through getPackageInfo2 with flags 0, while isPackageInstalled keeps its own map of
 * yes/no answers. Each lookup holds its map's lock across check, fetch and store, so one key is
 * not fetched by two threads at once. The two maps differ on failure: getPackageInfo2 stores
 * nothing and retries next time, isPackageInstalled stores false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PackageInfoCache2 {
    public static final Map<String, Boolean> installedCache = new ConcurrentHashMap<>();
    public static final Map<String, PackageInfo> packageInfoCache = new ConcurrentHashMap<>();

    /**
     * Returns this app's version code, or 0 if it is unavailable
     */
    public static int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo2(context, context.getPackageName(), 0);
        return pi != null ? pi.versionCode : 0;
    }

    /**
     * Returns this app's version name, or an empty string if it is unavailable
     */
    @Nullable
    public static String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo2(context, context.getPackageName(), 0);
        // Can still return null when package info exists but its versionName is null.
        return pi != null ? pi.versionName : "";
    }

    /**
     * Returns the cached package info for the given package and flags, or null if it cannot be read
     */
    @Nullable
    public static PackageInfo getPackageInfo2(Context context, String packageName, int flags) {
        // Prefers the application context, so callers passing different Activities share one
        // entry; the original context is kept only when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        String key = flags + ":" + context.hashCode() + "@" + packageName;
        synchronized (packageInfoCache) {
            if (!packageInfoCache.containsKey(key)) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
                    packageInfoCache.put(key, packageInfo);
                } catch (Throwable ignored) {
                }
            }
            // After a failed lookup there is no entry, so this returns null and the next call asks
            // the package manager again.
            return packageInfoCache.get(key);
        }
    }

    /**
     * Returns true if the app is installed
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        // Unlike the package-info key, this one has no flags, so only the context hash and package
        // name tell entries apart.
        String key = context.hashCode() + "@" + packageName;
        synchronized (installedCache) {
            if (!installedCache.containsKey(key)) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 16384);
                    installedCache.put(key, packageInfo != null);
                } catch (Throwable t) {
                    // A failed lookup is stored as false, so later calls with the same key return
                    // false without asking the package manager again.
                    installedCache.put(key, false);
                }
            }
            return Boolean.TRUE.equals(installedCache.get(key));
        }
    }
}
