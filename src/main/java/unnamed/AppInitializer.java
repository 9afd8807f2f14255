package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app's start state: the Application, whether start-up ran, the debug flag, and the signed-in user's
 * id and token (kept in the key-value store so they outlive the process).
 */
public final class AppInitializer {
    public static final String KEY_USER_ID = "app_user_id";
    public static final String KEY_USER_TOKEN = "app_user_token";
    public static final String KEY_AGREED = "app_privacy_agreed";

    public static Application application;
    public static volatile boolean initialized;
    /** This run's session id (ConfigProvider's, the one the config requests carry) until a deep link hands one. */
    public static String sessionId = ConfigProvider.defaultSessionId;
    private static Boolean debugOverride;

    private AppInitializer() {
    }

    public static Application getApplication() {
        if (application == null) {
            application = Utils.getApp();
        }
        return application;
    }

    public static void init(Context context) {
        attachApplication((Application) context.getApplicationContext(), isDebugEnabled(context));
    }

    public static void attachApplication(Application app, boolean debug) {
        application = app;
        AppContextHolder.context = app;
        if (debug) {
            debugOverride = Boolean.TRUE;
        }
        initialized = true;
    }

    /** The app's server-side settings (one instance for the process). */
    public static final AppConfig config = new AppConfig();

    public static AppConfig getConfig() {
        return config;
    }

    /** Runs the start-up once if it hasn't run yet. */
    public static void ensureInit() {
        if (!initialized) {
            init(getApplication());
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugEnabled() {
        if (debugOverride != null) {
            return debugOverride;
        }
        Application app = application != null ? application : tryGetApplication();
        return app != null && isDebugEnabled(app);
    }

    private static boolean isDebugEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static Application tryGetApplication() {
        try {
            return getApplication();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getUserId() {
        return CacheStore.getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        CacheStore.putString(KEY_USER_ID, userId);
    }

    public static String getUserToken() {
        return CacheStore.getString(KEY_USER_TOKEN, "");
    }

    public static void saveToken(String token) {
        CacheStore.putString(KEY_USER_TOKEN, token);
    }

    /** Whether the user accepted the privacy policy. */
    public static boolean isAgreed() {
        return CacheStore.getBoolean(KEY_AGREED, false);
    }

    public static boolean isPolicyAccepted() {
        return isAgreed();
    }

    public static void setAgreed(boolean agreed) {
        CacheStore.putBoolean(KEY_AGREED, agreed);
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean isForeground() {
        return AppUtils.isAppForeground();
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    /** The app's own fields (user and session) that H5 pages receive beside the device fields. */
    public static org.json.JSONObject buildDeviceInfo() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("userId", getUserId());
            json.put("sessionId", sessionId == null ? "" : sessionId);
            json.put("agreed", isAgreed());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static void putPref(String key, String value) {
        CacheStore.putString(key, value);
    }

    /** Opens a link handed over by a push message or a router broadcast (an H5 page or a deep link). */
    public static void trackEvent(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The in-app purchase service (bound at start by BInitializer: DisplayUtil2.bind); null when none is bound. */
    public static com.meldavia.wkdgv.base.services.function.FunctionInnerBuy getInnerBuy() {
        try {
            return ServiceLocator.get(InnerBuyFunction.class);
        } catch (IllegalStateException notBound) {
            return null;
        }
    }

    /** Opens the account-deactivation page (LogoutTipActivity) again over the given screen. */
    public static void trackPageView(Activity activity) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, "com.app.sdk.major.activity.LogoutTipActivity");
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The install channel of the app's APK. */
    public static String getChannel(Context context) {
        return ApkChannelReader.getChannel(context);
    }

    /** Device ids found at start (filled by the id helpers; empty until then). */
    public static DeviceIdState sharedState;

    public static DeviceIdState getSharedState() {
        ensureSharedState();
        return sharedState;
    }

    /** The device id the id SDK gave (or the one stored from an earlier start). */
    public static void withDeviceId(String id) {
        ensureSharedState();
        sharedState.storedId = id;
    }

    /** Tells the listener (if any) the OAID request's code and OAID. */
    public static void notifyResult(OaidHelper helper, OaidReporter.ResultListener listener, int code, String oaid) {
        if (listener != null) {
            listener.onResult(code, oaid);
        }
    }

    /** Passes the OAID to the listener (if any). */
    public static void dispatchOaid(OaidHelper helper, String oaid, OaidReporter.OaidListener listener) {
        if (listener != null) {
            listener.onOaid(oaid);
        }
    }

    public static void ensureSharedState() {
        if (sharedState == null) {
            sharedState = new DeviceIdState();
        }
    }

    /** The app key the id and ad SDKs are started with (from the app config). */
    public static String getChannelId() {
        return config.getAppKey();
    }

    /** The channel code of the app config (0 until the config names one). */
    /** (Re)loads the app's remote settings (AdSettings.fetchRemote; a fetch under way is not repeated). */
    public static void loadRemoteConfig() {
        AdSettings.getInstance().fetchRemote();
    }

    public static int configStatus;

    public static int getConfigStatus() {
        return configStatus;
    }

    /** Whether the app config has been read. */
    public static boolean isConfigured() {
        return config.isReady();
    }

    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * The loaded ads kept for the position (the pool of loaded ads), each with its current price.
     * The pool keeps no level per ad, so every loaded ad of the position is listed whatever the level.
     */
    public java.util.List<AdPriceItem> getPriceItems(String posId, int level) {
        java.util.List<AdPriceItem> items = new java.util.ArrayList<>();
        CacheContract pool = AdLoaderPool.getFlags();
        java.util.Set<PrioritizedAdLoader> loaded = pool instanceof AdLoaderPool && posId != null
                ? ((AdLoaderPool) pool).loaderSets.get(posId) : null;
        if (loaded != null) {
            for (PrioritizedAdLoader entry : loaded) {
                if (entry.loader == null || entry.isExpired()) continue;
                AdPriceItem item = new AdPriceItem(entry.loader.updateMetrics(), 1, level);
                item.loader = entry.loader;
                items.add(item);
            }
        }
        return items;
    }
}
