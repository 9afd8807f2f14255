/*
 * Adds a crash_type field and a header of package, app version, version code, OS release and
 * device model to a crash-report JsonBuilder. getInstance and getConfig return the same single
 * instance, and fetch only delegates to buildReport. The header is rebuilt from the application
 * context on each call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONObject;

/** Completes crash reports with their type and header (app and device fields) before upload. */
public final class ConfigManager2 {
    private static final ConfigManager2 INSTANCE = new ConfigManager2();

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    public static ConfigManager2 getConfig() {
        return INSTANCE;
    }

    public JsonBuilder buildReport(CrashType type, JsonBuilder report) {
        report.putValue("crash_type", type.getValue());
        return report.setHeader(new HeaderInfo(header()));
    }

    public JsonBuilder fetch(CrashType type, JsonBuilder report) {
        return buildReport(type, report);
    }

    private static JSONObject header() {
        JSONObject header = new JSONObject();
        // If any step throws, for example the package lookup, the header keeps only the fields put
        // before it and no error reaches the caller.
        try {
            Context context = AppInitializer.getApplication();
            header.put("package", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.put("app_version", info.versionName);
            header.put("version_code", info.versionCode);
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("device_model", Build.MODEL);
        } catch (Exception ignored) {
        }
        return header;
    }
}
