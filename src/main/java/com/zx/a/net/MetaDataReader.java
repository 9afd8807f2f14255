/*
 * Reads the app's manifest meta-data and derives an app key from it. getMetaData fetches the
 * meta-data Bundle and caches it in AppConfig.pendingArgs, and the other methods read through it.
 * getMetaValues collects non-empty string values of keys with a given prefix, and loadAppId stores
 * one entry in AppConfig.buildTag. getAppKey prefers a non-empty AppConfig.appKey, then a
 * meta-data entry, then a key computed natively from the package name.
 */
package com.zx.a.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

import org.json.JSONArray;

import unnamed.StringDecoder2;

public class MetaDataReader {

    @Java2C.Method2C
    private static native String readNativeKey();

    @Java2C.Method2C
    private static native String computeAppKey(String packageName) throws NoSuchAlgorithmException, InvalidKeyException;

    public static JSONArray getMetaValues() {
        JSONArray jsonArray = new JSONArray();
        try {
            Bundle bundle = MetaDataReader.getMetaData(AppConfig.appContext);
            if (bundle == null) {
                return jsonArray;
            }
            Set<String> setKeys = bundle.keySet();
            for (String key : setKeys) {
                // Keys without the prefix are skipped, and null or empty values are left out, so
                // the array may be empty.
                if (!key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                String str = bundle.getString(key);
                if (!TextUtils.isEmpty(str)) {
                    jsonArray.put(str);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logThrowable(e);
        }

        return jsonArray;
    }

    public static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        // The cache is filled only while it is null; an app with no meta-data leaves metaData
        // null, so the lookup then repeats on every call.
        if (AppConfig.pendingArgs == null) {
            PackageManager packageManager = DeviceUtils.getPackageManager(context.getApplicationContext());

            // A preset AppConfig.packageName decides which package is read; the context's package
            // name is used only if none was set.
            if (TextUtils.isEmpty(AppConfig.packageName)) {
                AppConfig.packageName = context.getPackageName();
            }
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(AppConfig.packageName, 128);
            AppConfig.pendingArgs = applicationInfo.metaData;
        }
        return AppConfig.pendingArgs;
    }

    public static void loadAppId(Context context) {
        try {
            Bundle bundle = MetaDataReader.getMetaData(context);
            // A null bundle makes getString throw, and the catch below logs that and leaves
            // buildTag unchanged.
            AppConfig.buildTag = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppConfig.buildTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public static String getAppKey(Context context) throws Exception {
        // A non-empty AppConfig.appKey is returned trimmed; this method never stores a key it
        // derives, so the derivation runs again on each call.
        if (TextUtils.isEmpty(AppConfig.appKey)) {
            if (context == null) {
                throw new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            String appId;
            try {
                Bundle bundle = MetaDataReader.getMetaData(context);
                appId = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                Logger2.logThrowable(e);
                appId = null;
            }

            // The computed key is used only when meta-data gives no value, and it requires a
            // non-empty buildTag; loadAppId runs only while buildTag is null, so an empty tag
            // found earlier is not retried and ends in IllegalStateException.
            if (TextUtils.isEmpty(appId)) {
                if (AppConfig.buildTag == null) {
                    loadAppId(context);
                }

                if (TextUtils.isEmpty(AppConfig.buildTag)) {
                    throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                if (TextUtils.isEmpty(AppConfig.packageName)) {
                    AppConfig.packageName = context.getPackageName();
                }
                appId = MetaDataReader.computeAppKey(AppConfig.packageName);
            }
            // Both returned keys are trimmed of surrounding whitespace.
            return appId.trim();
        }
        return AppConfig.appKey.trim();
    }
}
