package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device and app fields every signed request and H5 page carries. A fresh object each call: callers add to it.
 */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            json.put("deviceId", androidId == null ? "" : androidId);
            json.put("timestamp", DeviceInfo.currentTime());
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("packageName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                json.put("versionName", info.versionName);
            } catch (Exception e) {
                // no package info: the field stays out
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Request URLs already built, by host, service key and path. */
    public static final java.util.Map<String, String> normalCache = new java.util.concurrent.ConcurrentHashMap<>();

    /** The app's settings and account facts (its channel code picks the request host). */
    public static AppInfoProvider getAccountConfig() {
        return ServiceLocator.get(AppInfoProvider.class);
    }

    /** The request host of the signed-in account (hidden). */
    public static String getUserName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getLoginType() {
        return getUserName();
    }

    /**
     * The URL of a service path: host, service key, path. The "api.server.url" setting, read beside the (hidden)
     * host, takes the host's place when set.
     */
    public static String buildSignedUrl(String host, String serviceKey, String path) {
        String base = System.getProperty("api.server.url", host);
        String key = base + '\n' + serviceKey + '\n' + path;
        String url = normalCache.get(key);
        if (url == null) {
            url = base + serviceKey + path;
            normalCache.put(key, url);
        }
        return url;
    }
}
