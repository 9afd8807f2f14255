package com.zx.a.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/** The SDK's settings, read once from the app (package, version, meta-data) when the SDK starts. */
public class AppConfig {
    /** Setting (system property) that points the SDK's server address at another server; the SDK's own address is its default. */
    public static final String SERVER_SETTING = "zx.server.url";

    public static Context appContext;
    public static String packageName;
    public static String versionName;
    public static String buildTag;
    public static String appKey;
    public static String deviceToken;
    public static Bundle pendingArgs;
    /** The SDK's server configuration (JSON) and when it was received. */
    public static String endpoint;
    public static long timestampMillis;
    public static int schemaVersion;

    public static String serverUrl(String sdkAddress) {
        return System.getProperty(SERVER_SETTING, sdkAddress);
    }

    /** The first part of a token, up to its first dot. */
    public static String extractPrefix(String token) {
        if (token == null) {
            return "";
        }
        int dot = token.indexOf('.');
        return dot < 0 ? token : token.substring(0, dot);
    }

    public static void loadSettings(Context context) throws Exception {
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();
        PackageInfo info = DeviceUtils.getPackageManager(appContext).getPackageInfo(packageName, 0);
        versionName = info.versionName;
        MetaDataReader.loadAppId(appContext);
        ModuleRegistry.init(appContext, SdkDatabase.class, EntryStore.class);
        InitState.Holder.INSTANCE.ready.set(true);
    }
}
