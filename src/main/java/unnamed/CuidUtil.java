/*
 * Caches a device identifier, choosing between a primary and a fallback source and persisting
 * which one was used under cuid_source. Also holds small helpers for US-locale formatting, blank
 * checks, unwrapped Base64 and finding the Application by reflection.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import java.lang.reflect.Method;
import java.util.Locale;

public class CuidUtil {
    public static String cuid = null;

    /**
     * A stored source of 1 goes straight to the fallback. Source 2 tries the primary and falls
     * back, saving 1, if it returns null. Any other stored value tries the primary and saves 2 on
     * success, otherwise it uses the fallback and saves 1. Example: stored 2 with the primary now
     * null gives the fallback id and stores 1.
     */
    public static String getCuid(Context context) {
        String str = cuid;
        if (str != null) {
            return str;
        }

        int i2 = SpanUtils2.getInt(context, "cuid_source");
        if (i2 != 1) {
            if (i2 != 2) {
                cuid = DeviceIdProvider.getPrimaryId(context);
                if (cuid != null) {
                    SpanUtils2.putInt(context, "cuid_source", 2);
                } else {
                    cuid = DeviceIdProvider.getFallbackId(context);
                    SpanUtils2.putInt(context, "cuid_source", 1);
                }
            } else {
                cuid = DeviceIdProvider.getPrimaryId(context);
                if (cuid == null) {
                    cuid = DeviceIdProvider.getFallbackId(context);
                    SpanUtils2.putInt(context, "cuid_source", 1);
                }
            }
        } else {
            cuid = DeviceIdProvider.getFallbackId(context);
        }
        return cuid;
    }

    public static String format(String str, Object... objArr) {
        return String.format(Locale.US, str, objArr);
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty.
        if (str == null || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static String encodeBase64(byte[] bArr) {
        return Base64.encodeToString(bArr, 2);
    }

    /**
     * Tries ActivityThread.currentApplication first, then AppGlobals.getInitialApplication.
     * Exceptions are swallowed, and null is returned when neither yields an Application.
     */
    public static Context getApplicationContext() {
        Application application = null;
        try {
            Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
            declaredMethod.setAccessible(true);
            Application application2 = (Application) declaredMethod.invoke(null);
            if (application2 != null) {
                return application2;
            }
        } catch (Exception unused) {
        }
        try {
            Method declaredMethod2 = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication");
            declaredMethod2.setAccessible(true);
            Application application3 = (Application) declaredMethod2.invoke(null);
            if (application3 != null) {
                return application3.getApplicationContext();
            }
            return application;
        } catch (Exception unused2) {
        }
        return application;
    }
}
