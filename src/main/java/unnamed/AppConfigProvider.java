/*
 * Supplies app identity and configuration values through the AppInfoProvider interface by reading,
 * at call time, static state held by AppInitializer and its AppConfig and shared state object, by
 * ConfigProvider, and by a few helpers. Most methods fetch one value, take the difference of two
 * System.currentTimeMillis readings, pass it to TimingLogger only above a fixed threshold, and
 * then return the value unchanged. Several getters dereference AppInitializer.getConfig() without
 * a null check, so the config must be loaded before they run. getAlias, getPrimaryAppId and
 * getCachedString instead fall back to null or an empty string. A few methods forward events or
 * payloads to EventReporter6 or DeepLinkLauncher instead of returning data.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Declares no fields of its own, so every value comes from other classes' static members on each
 * call; attachApplication is the only behaviour inherited from BaseAdapter.
 */
public class AppConfigProvider extends BaseAdapter implements AppInfoProvider {

    @Override
    public String getPageName() {
        long startTime = System.currentTimeMillis();
        // Needs AppInitializer.getConfig() to be non-null, otherwise a NullPointerException is
        // thrown before any timing is logged.
        String serverHost = AppInitializer.getConfig().getDefaultPage();
        long elapsed = System.currentTimeMillis() - startTime;
        // elapsed is the difference of two wall-clock readings, so it is normally 0 or a few
        // milliseconds, and it can be negative if the system clock is set back between them.
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return serverHost;
    }

    @Override
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        // The value reported as the app name is the user id held by AppInitializer, not a label
        // taken from the package.
        String appName = AppInitializer.getUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return appName;
    }

    @Override
    public String getVerboseName() {
        long startTime = System.currentTimeMillis();
        // Calling ensureSharedState first lets the static sharedState field be read directly on
        // the next line; getAppSecret and getHostName keep the same order, and dropping the call
        // would leave them relying on some earlier caller.
        AppInitializer.ensureSharedState();
        String profileId = AppInitializer.sharedState.getName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return profileId;
    }

    @Override
    public int getSDKVersionCode() {
        // Each method reports its run time when it exceeds the given threshold
        long startTime = System.currentTimeMillis();
        // Nothing runs between the two readings, so the fixed code 31031 is returned on every
        // device.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return 31031;
    }

    @Override
    public void attachApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // Only timing is added around the superclass call; the Application is handled entirely by
        // BaseAdapter.
        super.attachApplication(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public Class<? extends JsonCallback2> getCallbackClass() {
        long startTime = System.currentTimeMillis();
        AppConfig config = AppInitializer.getConfig();
        long fieldStartTime = System.currentTimeMillis();
        // The field read gets its own timing with a slightly lower threshold, nested inside the
        // whole-method timing below. A missing config throws here.
        Class<? extends JsonCallback2> adapterClass = config.adapterClass;
        long fieldElapsed = System.currentTimeMillis() - fieldStartTime;
        if (fieldElapsed > 1765441377791L) {
            TimingLogger.log(fieldElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return adapterClass;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // The app key returned to callers is the channel id from AppInitializer.
        String channelId = AppInitializer.getChannelId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return channelId;
    }

    @Override
    public int getLegacyId() {
        long startTime = System.currentTimeMillis();
        // The context is fetched before the debug branch but is only used on the package lookup
        // path.
        Context context = AppInitializer.getApplication();

        // In debug builds a stored override takes precedence over the installed version
        if (isDebug()) {
            String versionOverride = DisplayUtil2.getVersionOverride();
            // The override is parsed twice. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException, which is not caught. A value of 0 or below falls through to
            // the installed version, so "42" returns 42 while "0" or "-3" use the PackageManager
            // value.
            if (versionOverride != null && Integer.parseInt(versionOverride) > 0) {
                int overrideCode = Integer.parseInt(versionOverride);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377889L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                return overrideCode;
            }
        }

        String packageName = context.getPackageName();
        long lookupStartTime = System.currentTimeMillis();
        // Starting at 0 means a failed lookup, caught below, returns 0 instead of propagating the
        // exception.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long lookupElapsed = System.currentTimeMillis() - lookupStartTime;
        // The package lookup has its own threshold, separate from the whole-method one checked
        // afterwards.
        if (lookupElapsed > 1765441371282L) {
            TimingLogger.log(lookupElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return versionCode;
    }

    @Override
    public String getAppSecret() {
        long startTime = System.currentTimeMillis();
        AppInitializer.ensureSharedState();
        // The value returned as the app secret is sharedState's secondary URL.
        String loginToken = AppInitializer.sharedState.getSecondaryUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return loginToken;
    }

    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        // getLegacyId also consults this flag to decide whether a stored version override applies.
        boolean debugEnabled = AppInitializer.isDebugEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return debugEnabled;
    }

    @Override
    public String getAlias() {
        long startTime = System.currentTimeMillis();
        String serverUrl;
        // getConfig is called twice. When it returns null the alias is null rather than an
        // exception.
        if (AppInitializer.getConfig() != null) {
            AppConfig config = AppInitializer.getConfig();
            long fieldStartTime = System.currentTimeMillis();
            serverUrl = config.nameOverride;
            long fieldElapsed = System.currentTimeMillis() - fieldStartTime;
            if (fieldElapsed > 1765441377791L) {
                TimingLogger.log(fieldElapsed, "", System.out);
            }
        } else {
            serverUrl = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return serverUrl;
    }

    @Override
    public String getPrimaryAppId() {
        long startTime = System.currentTimeMillis();
        String setting;
        if (AppInitializer.getConfig() != null) {
            AppConfig config = AppInitializer.getConfig();
            long fieldStartTime = System.currentTimeMillis();
            // Same null-guarded pattern as getAlias, returning the config's category2 field.
            setting = config.category2;
            long fieldElapsed = System.currentTimeMillis() - fieldStartTime;
            if (fieldElapsed > 1765441377791L) {
                TimingLogger.log(fieldElapsed, "", System.out);
            }
        } else {
            setting = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return setting;
    }

    @Override
    public int getAppTypeCode() {
        long startTime = System.currentTimeMillis();
        AppConfig config = AppInitializer.getConfig();
        long fieldStartTime = System.currentTimeMillis();
        // The type code is the config's timeoutMs field. Unlike getAlias there is no null guard,
        // so a missing config throws.
        int timeoutMs = config.timeoutMs;
        long fieldElapsed = System.currentTimeMillis() - fieldStartTime;
        if (fieldElapsed > 1765441377791L) {
            TimingLogger.log(fieldElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return timeoutMs;
    }

    /**
     * Not an interface override. It times an empty block and always returns an empty string.
     */
    public String getDefaultString() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return "";
    }

    @Override
    public boolean isEnabledHome() {
        long startTime = System.currentTimeMillis();
        // The result is true exactly when no config is loaded, the inverse of config presence.
        boolean configMissing = AppInitializer.getConfig() == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return configMissing;
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Reflects whether PrivacyPolicyManager's singleton reports the privacy policy as agreed.
        boolean agreed = PrivacyPolicyManager.getInstance().isAgreed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return agreed;
    }

    @Override
    public void putJson(String type, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // type and jsonObject are forwarded unchanged to EventReporter6.track.
        EventReporter6.track(type, jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public void applyJson(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // The payload code comes from StringDecoder2, and message and detail are read from
        // jsonObject. optString yields an empty string for an absent key, so a missing field never
        // leaves them null.
        ConfigPayload configPayload = new ConfigPayload();
        configPayload.code = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String detail = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        configPayload.message = message;
        configPayload.detail = detail;
        EventReporter6.sendErrorLog(configPayload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public String getApiKey() {
        long startTime = System.currentTimeMillis();
        // The key is decoded again on every call; nothing is cached.
        String decodedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return decodedKey;
    }

    @Override
    public void initSdk(Context context, String configData) {
        long startTime = System.currentTimeMillis();
        // The context and raw configData are handed to DeepLinkLauncher.dispatchPayload without
        // parsing here.
        DeepLinkLauncher.dispatchPayload(context, configData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    public String getCachedString() {
        long startTime = System.currentTimeMillis();
        long readStartTime = System.currentTimeMillis();
        // Reads the static AppInitializer.config field directly instead of calling getConfig. Both
        // branches time the read so the measurement covers the null path too.
        AppConfig settings = AppInitializer.config;
        String cachedString;
        if (settings != null) {
            long fieldStartTime = System.currentTimeMillis();
            cachedString = settings.downloadDir;
            long fieldElapsed = System.currentTimeMillis() - fieldStartTime;
            if (fieldElapsed > 1765441377791L) {
                TimingLogger.log(fieldElapsed, "", System.out);
            }
            long readElapsed = System.currentTimeMillis() - readStartTime;
            if (readElapsed > 1765441377785L) {
                TimingLogger.log(readElapsed, "", System.out);
            }
        } else {
            long readElapsed = System.currentTimeMillis() - readStartTime;
            if (readElapsed > 1765441377785L) {
                TimingLogger.log(readElapsed, "", System.out);
            }
            // A missing config yields an empty string, never null.
            cachedString = "";
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return cachedString;
    }

    @Override
    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        long readStartTime = System.currentTimeMillis();
        // The session key is the static AppInitializer.sessionId field, read without a null guard,
        // so it may be null.
        String rawValue = AppInitializer.sessionId;
        long readElapsed = System.currentTimeMillis() - readStartTime;
        if (readElapsed > 1765441377785L) {
            TimingLogger.log(readElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return rawValue;
    }

    @Override
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        // Activity here means AppInitializer's foreground state.
        boolean foreground = AppInitializer.isForeground();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return foreground;
    }

    @Override
    public int getChannelCode() {
        long startTime = System.currentTimeMillis();
        // The channel code reported to callers is AppInitializer's config status value.
        int configStatus = AppInitializer.getConfigStatus();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return configStatus;
    }

    @Override
    public boolean isBaseUrlSet() {
        long startTime = System.currentTimeMillis();
        // Reports whether AppInitializer considers itself configured; no URL is inspected in this
        // method.
        boolean configured = AppInitializer.isConfigured();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return configured;
    }

    @Override
    public String getHostName() {
        long startTime = System.currentTimeMillis();
        AppInitializer.ensureSharedState();
        // Read after ensureSharedState, in the same order as getVerboseName.
        String cachedValue = AppInitializer.sharedState.getHostName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return cachedValue;
    }

    @Override
    public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        // Requires a loaded config, like getPageName.
        String name = AppInitializer.getConfig().getName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return name;
    }

    @Override
    public List<String> getAliases() {
        long startTime = System.currentTimeMillis();
        String defaultKey = ConfigProvider.configKey;

        long cacheStartTime = System.currentTimeMillis();

        // Use the in-memory config if present, else parse the stored one
        AdConfig2 memoryConfig = ConfigProvider.adConfigCache;
        List<String> filterEvents = null;
        AdConfig2 adConfig;
        // memoryConfig only serves the null test; the cache field is read again for the
        // assignment.
        if (memoryConfig != null) {
            adConfig = ConfigProvider.adConfigCache;
        } else {
            try {
                // Reads the JSON saved under ConfigProvider.configKey in the store chosen by
                // configStoreId and maps it to AdConfig2 with fastjson. A malformed entry throws
                // and is caught, leaving adConfig null.
                adConfig = JSON.parseObject(DisplayUtil2.getStore(ConfigProvider.configStoreId)
                        .decodeString(ConfigProvider.configKey, null), AdConfig2.class);
            } catch (Exception e) {
                // The stack trace is printed only in debug mode; otherwise the exception is
                // swallowed silently.
                if (FeatureFlags.isDebugMode()) {
                    e.printStackTrace();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    e.getMessage();
                }
                adConfig = null;
            }
        }
        long cacheElapsed = System.currentTimeMillis() - cacheStartTime;
        if (cacheElapsed > 1765441377725L) {
            TimingLogger.log(cacheElapsed, "", System.out);
        }

        if (adConfig == null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            filterEvents = adConfig.filterEvents;
            // The string built below is not stored. The method returns filterEvents itself, which
            // is null when no config loads or it lacks a list, and may be an empty list.
            if (filterEvents != null && filterEvents.size() > 0) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long logStartTime = System.currentTimeMillis();
                // Build the filter event log string
                StringBuilder filterLog = new StringBuilder();
                filterLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                int size = filterEvents.size();
                if (size > 0) {
                    // Each event is followed by the same decoded separator. With ["a", "b"] the
                    // builder holds prefix, a, separator, b, separator, then the suffix appended
                    // afterwards.
                    for (String event : filterEvents) {
                        filterLog.append(event).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                filterLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
                long logElapsed = System.currentTimeMillis() - logStartTime;
                if (logElapsed > 1765441377889L) {
                    TimingLogger.log(logElapsed, "", System.out);
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377889L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        // Returns the same list object held by AdConfig2, so a caller that modifies it also
        // changes ConfigProvider.adConfigCache when the config came from memory.
        return filterEvents;
    }

    @Override
    public boolean isAgentEnabled() {
        // True only when the agent string is non-null and non-empty. This method is untimed and
        // throws if no config is loaded.
        return !TextUtils.isEmpty(AppInitializer.getConfig().agent);
    }

    @Override
    public String getPkgName() {
        // Package name of the Application held by AppInitializer, without the debug override logic
        // used by getLegacyId.
        return AppInitializer.getApplication().getPackageName();
    }

    @Override
    public String getAppVersion() {
        // The version name string from AppUtils, as opposed to the numeric code returned by
        // getLegacyId.
        return AppUtils.getAppVersionName();
    }
}
