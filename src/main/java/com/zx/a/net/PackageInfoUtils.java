package com.zx.a.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoUtils {
    /** The installed package's info, or null when it isn't installed. */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return DeviceUtils.getPackageManager(AppConfig.appContext).getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
