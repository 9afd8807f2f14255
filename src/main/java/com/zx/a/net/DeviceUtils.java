/*
 * Static helpers that read device and app facts: permission grants, brand, supported ABIs, network
 * availability and the app label, plus a set of native methods. Most helpers catch every Throwable
 * and return a fallback (a caller-given default or an empty string), so callers see no exception
 * from them. The PackageManager is fetched once and cached in a static field shared by all
 * callers.
 */
package com.zx.a.net;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public class DeviceUtils {

    public static DeviceInfo deviceInfo;
    /**
     * Filled by getPackageManager on first use and reused afterwards.
     */
    public static PackageManager packageManager;
    public static HashMap<String, String> properties = new HashMap<>();

    /**
     * Returns true only when checkPermission returns 0, which is
     * PackageManager.PERMISSION_GRANTED. If the lookup throws, the error goes to the logger at
     * level 4 and def is returned; a failure inside the logger itself is printed to stderr, not
     * thrown.
     */
    public static boolean hasPermission(Context context, String permission, boolean def) {
        try {
            return getPackageManager(context).checkPermission(permission, context.getPackageName()) == 0;
        } catch (Throwable e) {
            try {
                Logger2.InstanceHolder.instance.logger.printer.log(4, null, null, e);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
            return def;
        }
    }

    // The following methods are implemented in native code.

    @TargetApi(Build.VERSION_CODES.O)
    @Java2C.Method2C
    public static native String a();

    @Java2C.Method2C
    public static native String a(Context context);

    @Java2C.Method2C
    public static native String a(String key);

    @Java2C.Method2C
    public static native PackageInfo b(String str);

    @Java2C.Method2C
    public static native String b(Context context);

    @Java2C.Method2C
    public static native DeviceInfo d(Context context);

    @Java2C.Method2C
    public static native String d();

    @Java2C.Method2C
    public static native long e(Context context);

    @Java2C.Method2C
    public static native String e();

    @Java2C.Method2C
    public static native String f();

    @Java2C.Method2C
    private static native boolean f(Context context);

    @Java2C.Method2C
    public static native String g();

    @Java2C.Method2C
    public static native long h();

    @Java2C.Method2C
    public static native boolean i();

    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            // Uses BRAND unless it is empty or equals the decoded string, in which case
            // MANUFACTURER is returned instead.
            if (!TextUtils.isEmpty(brand) && !brand.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return brand;
            }
            return Build.MANUFACTURER;
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            // Any throwable while reading the build fields yields an empty string after logging.
            return "";
        }
    }

    /**
     * Caches the PackageManager of the first context passed in; later calls ignore their context
     * argument and return that cached instance.
     */
    public static PackageManager getPackageManager(Context context) {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        return packageManager;
    }

    /**
     * Walks SUPPORTED_ABIS in order, each pass concatenating the running text with the next ABI
     * and passing it through TimingLogger. Returns an empty string when the array is null or
     * empty; unlike most helpers here it catches nothing.
     */
    public static String getAbis() {
        String supportedABIs = "";
        String[] ABIs;
        if ((ABIs = Build.SUPPORTED_ABIS) != null && ABIs.length > 0) {
            for (String ABI : ABIs) {
                supportedABIs = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, TimingLogger.concat(supportedABIs, ABI));
            }
        }
        return supportedABIs;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context, boolean def) {
        try {
            // The system service name comes from the decoded string; if the result is not a
            // ConnectivityManager, the cast throws and def is returned.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{12, -62, -99, -11, -94, -117, -97, 8, -74, -52, -21, 119, -104, -22, -65, 20}, new byte[]{}));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // False when there is no active network. Any throwable, such as a SecurityException
            // from a missing network-state permission, returns def.
            return networkInfo != null && networkInfo.isAvailable();
        } catch (Throwable t) {
            return def;
        }
    }

    public static String getAppName(Context context) {
        try {
            // Loads the application label through the cached PackageManager and converts it to a
            // String.
            return context.getApplicationInfo().loadLabel(getPackageManager(context)).toString();
        } catch (Throwable t) {
            Logger2.logThrowable(t);
            return "";
        }
    }

    /**
     * Returns an empty string for an absent key; a key present with a null value still returns
     * null.
     */
    public static String getMapValue(HashMap<String, String> map, String key) {
        return map.containsKey(key) ? map.get(key) : "";
    }

}
