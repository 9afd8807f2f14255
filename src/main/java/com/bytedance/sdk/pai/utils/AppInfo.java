/*
 * Reads the host app's label and version name through the context from AppUtils. It returns an
 * empty string instead of null whenever the context, the label or the version name is missing.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** The host app's name (its label) and version name, read from the package manager. */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getAppName() {
        Context context = AppUtils.getContext();
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label != null ? label.toString() : "";
    }

    public static String getAppVersion() {
        Context context = AppUtils.getContext();
        if (context == null) {
            return "";
        }
        // A missing package, or any other failure of the lookup, yields an empty string rather
        // than an exception. Flags 0 requests no extra package details.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }
}
