package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's settings as the server and the build give them: per-network app ids and keys, and JSON texts of extra
 * settings that {@link #resolveValue} reads.
 */
public class AppSettings {
    /** JSON text of the settings handed to the ad networks (their keys, e.g. the bid price key). */
    public String agent;
    /** Baidu's app SID. */
    public String appSid;

    public String getAppSid() {
        return appSid;
    }

    /**
     * The value of key in the JSON object text source; when that value is a list, its index-th entry (from 1).
     * Null when source is empty, not JSON, or has no such key.
     */
    public String resolveValue(String source, String key, int index) {
        if (TextUtils.isEmpty(source) || key == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(source);
            if (!json.has(key)) {
                return null;
            }
            JSONArray list = json.optJSONArray(key);
            if (list != null) {
                return index >= 1 && index <= list.length() ? list.optString(index - 1) : null;
            }
            return json.optString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Privacy gate settings of the server's app config: app ids (signing fingerprints) that skip the consent dialog, */
    public java.util.List<String> extraHeaders;
    /** non-zero when the dialog is off for this install, */
    public int cacheSize2;
    /** channels whose consent callback waits a second, */
    public java.util.List<String> filterChannels;
    /** the dialog shown on every start (verbose), and the app description shown in it. */
    public boolean verbose;
    public String description;

    /** Seconds between banner refreshes (0: no refresh). */
    public int refreshInterval;

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getDescription() {
        return description;
    }

    /** The ad networks' app ids, keys and secrets (AdSourceLoader loads each network whose values are all set). */
    public String fallbackHost;
    public String primaryUrl;
    public String legacyAppId;
    public String backupUrl;
    public String secondaryAppKey;
    public String label;
    public String title;
    public String altAppKey;
    public String secondaryUrl;
    public String tokenKey;
    public String extraAppId;
    public String formattedFooter;
    public String backupAppKey;
    public String primaryAppId;
    public String appId;
    public String sessionKey;
    public String altAppId;
    public String apiKey;
    public String appKey;
    public String signature;
    public String alias;
    public String backupAppId;
    public String appSecret;
    public String authToken;
    public String defaultAppId;

    public String getFallbackHost() {
        return fallbackHost;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getLegacyAppId() {
        return legacyAppId;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getSecondaryAppKey() {
        return secondaryAppKey;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getAltAppKey() {
        return altAppKey;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getExtraAppId() {
        return extraAppId;
    }

    public String getFormattedFooter() {
        return formattedFooter;
    }

    public String getBackupAppKey() {
        return backupAppKey;
    }

    public String getPrimaryAppId() {
        return primaryAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getAltAppId() {
        return altAppId;
    }

    public String getApiKey() {
        return apiKey;
    }

    /** The device-id SDK's app key (no key: no device id is asked for). */
    public String displayName;
    /** Told whether a device id came (and which), or false at once when no key is set. */
    public ResultCallback5 deviceIdCallback;

    public String getDisplayName() {
        return displayName;
    }

    public ResultCallback5 getLocationInfo() {
        return deviceIdCallback;
    }

    public ResultCallback5 checkInitialized() {
        return deviceIdCallback;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSignature() {
        return signature;
    }

    public String getAlias() {
        return alias;
    }

    public String getBackupAppId() {
        return backupAppId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDefaultAppId() {
        return defaultAppId;
    }

    /** The second ask's preview (PrivacyPolicyAgainDialog): its config text and whether the preview is on. */
    public String previewConfig;
    public boolean previewEnabled;

    public String getPreviewConfig() {
        return previewConfig;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    /** JSON text of the mediation SDK's local config (handed to it at init). */
    public String extraConfig;
    /** Kuaishou's app web key. */
    public String webKey;

    public String getExtraConfig() {
        return extraConfig;
    }

    /** The app's name as the ad SDKs are told it: the application's label. */
    public String getHostName() {
        android.content.Context context = AppInitializer.getApplication();
        return context == null ? null
                : String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    /** The values of key in the ad networks' settings text ({@link #agent}): its list, or its one value. */
    public java.util.List<String> lookupValues(String key) {
        java.util.List<String> values = new java.util.ArrayList<>();
        if (TextUtils.isEmpty(agent) || key == null) {
            return values;
        }
        try {
            JSONObject json = new JSONObject(agent);
            JSONArray list = json.optJSONArray(key);
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    values.add(list.optString(i));
                }
            } else if (json.has(key)) {
                values.add(json.optString(key));
            }
        } catch (Exception ignored) {
        }
        return values;
    }
}
