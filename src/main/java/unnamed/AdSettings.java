/*
 * Keeps process-wide ad and scene settings in a lazily created singleton that reads its saved
 * values from a preferences store when built and writes server updates back to it. fetchRemote
 * posts device attributes to a remote endpoint. A reply is parsed into a BaseItem, reported as an
 * event, then passed to onSceneResponse either directly or after ConfigManager loads. That leads
 * to saveConfig and notifyPending. loadScene and ensureLoaded run a separate sync that fills
 * newsItem and completes the config callbacks, gated by enabledFlag, sceneCallbacks and
 * sceneListeners, with cacheKey and sceneTypeA marking a sync in flight. Each network path retries
 * only while its failure counter is still zero; after that it delivers a status-500 item to the
 * waiting callbacks, which are cleared after every delivery.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meldavia.wkdgv.base.beans.UserInfo;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most methods record a start time and compare the elapsed milliseconds with a fixed threshold.
 * TimingLogger prints only when that threshold is exceeded. The static helpers that take an
 * AdSettings argument let the anonymous listeners below reach instance state.
 */
public class AdSettings {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * object to another thread.
     */
    public static volatile AdSettings instance;
    /**
     * Written by saveConfig and restored by loadPrefs under its own preference key.
     */
    public int slot;
    /**
     * Set only by a successful loadScene sync. Until then it is null, and requestNews skips its
     * tag filter and always sends a request.
     */
    public NewsItem newsItem;
    /**
     * Holds the previous flag so saveConfig can detect a change from false to true before it
     * overwrites the field.
     */
    public boolean featuredFlag;
    /**
     * Set when loadScene is called while an ensureLoaded sync (sceneTypeA) is still running, so
     * the scene load can be picked up afterwards.
     */
    public boolean loadSceneDeferred;
    /**
     * When non-null it takes priority over defaultValue in resolveEnabled. loadPrefs fills it only
     * if its preference key exists.
     */
    public Boolean cachedOverride;
    /**
     * Fallback used by resolveEnabled. loadPrefs reads it with a default of true, so a fresh
     * install resolves to true.
     */
    public boolean defaultValue;
    /**
     * True while an ensureLoaded sync is in flight. ensureLoaded then starts no second sync, and
     * loadScene defers instead of syncing.
     */
    public boolean sceneTypeA;
    /**
     * Timestamp that loadScene compares with the current time through isSameDay while limitedToday
     * is set.
     */
    public long sceneTypeC;
    public int sceneCode;
    /**
     * Guard for fetchRemote. It is set before a request starts and cleared by setSceneTypeB on the
     * error paths and by the direct branch of onSceneResponse.
     */
    public boolean sceneTypeB;
    public boolean sceneReady;
    /**
     * Set by ensureLoaded when it cannot sync yet and cleared by notifyPending. handleStatus(true)
     * checks it to call ensureLoaded again.
     */
    public boolean retryPending;
    /**
     * Config string. Whenever it is non-empty, saveConfig and loadPrefs forward it to the
     * application config.
     */
    public String sceneTypeD;
    /**
     * While set, loadScene does nothing on the same day as sceneTypeC. The first call on a
     * different day clears it.
     */
    public boolean limitedToday;
    /**
     * True while a loadScene sync is running. It blocks a second loadScene and every ensureLoaded
     * call, and the loadScene error listener clears it.
     */
    public boolean cacheKey;
    /**
     * Set only by handleStatus(false).
     */
    public boolean statusRejected;
    /**
     * Failure counter for fetchRemote. A retry happens only while it is zero, and nothing in this
     * class resets it.
     */
    public int retryAttempts = 0;
    /**
     * Failure counter for loadScene, with the same once-only retry rule as retryAttempts.
     */
    public int failCount = 0;
    /**
     * Makes loadPrefs read from preferences a single time per instance.
     */
    public boolean loaded = false;
    /**
     * Set when featuredFlag turns true while the policy is accepted. It lets a later saveConfig
     * with featuredFlag true reach fetchConfig even though the stored flag is already true.
     */
    public boolean pendingRefresh = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by handleStatus(true). Both loadScene and ensureLoaded need it before they start a sync.
     */
    public boolean enabledFlag = false;
    /**
     * Chooses between the two sync paths: loadScene runs only when it is true, and ensureLoaded
     * only when it is false.
     */
    public boolean sceneCallbacks = false;
    /**
     * Must be true for either loadScene or ensureLoaded to start a sync.
     */
    public boolean sceneListeners = false;
    public SharePrefenceUtils prefs;
    /**
     * Copy-on-write lists, so the notify loops iterate over a snapshot while other threads add
     * callbacks. Each list is cleared after delivery, so a registered callback fires at most once.
     */
    public List<ResultCallback4> pendingCallbacks;
    public List<ConfigCallback> configCallbacks;

    public AdSettings() {
        // Enables the loadScene path on API 29 and above, or on older devices when the runtime
        // permission checked here is granted.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            this.sceneCallbacks = true;
        }

        // Preferences are opened under a fixed store name, and every key read or written in this
        // class lives in that store.
        prefs = new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<ResultCallback4>();
        configCallbacks = new CopyOnWriteArrayList<ConfigCallback>();
        // Runs in the constructor, so saved settings, and the config value they carry, apply on
        // the first getInstance call.
        loadPrefs();
    }

    /**
     * Puts the status, a fixed field, the config value, the validity flag, the code and the cache
     * flag into one JSON event and enqueues it with EventReporter7. A null adSettings throws
     * NullPointerException before any work is done.
     */
    public static void reportAdEvent(AdSettings adSettings, String status, String configValue, boolean isValid, int code, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        Objects.requireNonNull(adSettings);
        long bodyStart = System.currentTimeMillis();
        JSONObject p = new JSONObject();
        try {
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), configValue);
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isValid);
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fromCache);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (FeatureFlags.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            p.toString();
        }

        EventReporter7.getInstance(AppInitializer.getApplication()).enqueueEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), p);
        long bodyTime = System.currentTimeMillis() - bodyStart;
        if (bodyTime > 1765441377849L) {
            TimingLogger.logElapsed(bodyTime, "", System.out);
        }
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
    }

    /**
     * Static accessor that the loadScene listener uses to read newsItem. It returns null before
     * the first successful sync.
     */
    public static NewsItem getNewsItem(AdSettings adSettings) {
        long startTime = System.currentTimeMillis();
        NewsItem newsItem = adSettings.newsItem;
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
        return newsItem;
    }

    /**
     * Final step of a fetchRemote reply. If the application config supplies a scene interceptor,
     * the item goes to it with a NoOpCallback and none of the steps in the else branch run here,
     * so sceneTypeB is left as it was.
     */
    public static void onSceneResponse(AdSettings adSettings, BaseItem cfg) {
        long methodStart = System.currentTimeMillis();
        Objects.requireNonNull(adSettings);
        long bodyStart = System.currentTimeMillis();
        if (AppInitializer.getConfig().getSceneInterceptor() != null) {
            AppInitializer.getConfig().getSceneInterceptor().load(cfg, new NoOpCallback(adSettings, cfg));
        } else {
            long internalMethodStart = System.currentTimeMillis();
            // Passing allowPush false keeps the values out of preferences, and the null override
            // clears cachedOverride, so resolveEnabled then returns the new defaultValue.
            adSettings.saveConfig(cfg.configJson, cfg.isValid, cfg.code, cfg.fromCache, false, null);
            // The timestamp is stored before pending callbacks run, so a callback reading
            // SettingsStore already sees the new value.
            SettingsStore.putTimestamp(cfg.timestamp);
            adSettings.notifyPending(cfg);
            // Clearing the guard last lets the next fetchRemote call send a request.
            adSettings.sceneTypeB = false;
            long internalMethodTime = System.currentTimeMillis() - internalMethodStart;
            if (internalMethodTime > 1765441377849L) {
                TimingLogger.logElapsed(internalMethodTime, "", System.out);
            }
        }
        long bodyTime = System.currentTimeMillis() - bodyStart;
        if (bodyTime > 1765441377849L) {
            TimingLogger.logElapsed(bodyTime, "", System.out);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Double-checked locking: threads that find instance null race for the class lock, and the
     * loser finds it set on its second check. For example, two threads on first access create
     * exactly one AdSettings.
     */
    public static AdSettings getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings();
                }
            }
        }
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
        return instance;
    }

    /**
     * Enqueues a two-field event under its own event name. A null message is replaced with a fixed
     * default, so the second field is always present.
     */
    public static void logEvent(AdSettings adSettings, String status, String message) {
        long methodStart = System.currentTimeMillis();
        Objects.requireNonNull(adSettings);
        long bodyStart = System.currentTimeMillis();
        JSONObject p = new JSONObject();
        try {
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
            String value = (message == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : message);
            p.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (FeatureFlags.isEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            p.toString();
        }
        EventReporter7.getInstance(AppInitializer.getApplication()).enqueueEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), p);
        long bodyTime = System.currentTimeMillis() - bodyStart;
        if (bodyTime > 1765441377849L) {
            TimingLogger.logElapsed(bodyTime, "", System.out);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Returns the value it was given, which lets the listeners in fetchRemote clear the guard in
     * one call.
     */
    public static boolean setSceneTypeB(AdSettings adSettings, boolean sceneTypeB) {
        long startTime = System.currentTimeMillis();
        adSettings.sceneTypeB = sceneTypeB;
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
        return sceneTypeB;
    }

    /**
     * Static wrapper that lets the fetchRemote error listener hand a status item to notifyPending.
     */
    public static void applyState(AdSettings adSettings, BaseItem baseItem) {
        long startTime = System.currentTimeMillis();
        adSettings.notifyPending(baseItem);
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
    }

    /**
     * Returns false when the key has never been written.
     */
    public boolean readEnabledPref() {
        long startTime = System.currentTimeMillis();
        boolean enabled = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
        return enabled;
    }

    /**
     * Takes the latest server values. When featuredFlag turns on, it either triggers fetchConfig
     * or marks a refresh as pending. It always pushes a non-empty config string to the app config,
     * and it writes to preferences only when allowPush is true.
     */
    public final void saveConfig(String sceneTypeD, boolean defaultValue, int slot, boolean featuredFlag, boolean allowPush, Boolean cachedOverride) {
        long startTime = System.currentTimeMillis();
        this.sceneTypeD = sceneTypeD;
        this.defaultValue = defaultValue;
        this.slot = slot;

        // Example: the stored flag is false and true arrives. With the policy not accepted,
        // fetchConfig runs and pendingRefresh becomes false. With it accepted, pendingRefresh
        // becomes true, so the next true also passes this check.
        if (featuredFlag && (!this.featuredFlag || pendingRefresh)) {
            if (!AppInitializer.isPolicyAccepted()) {
                AdConfigManager2.getInstance().fetchConfig();
                pendingRefresh = false;
            } else {
                pendingRefresh = true;
            }
        }
        // Assigned only after the transition check above, because that check must compare against
        // the previous value.
        this.featuredFlag = featuredFlag;
        this.cachedOverride = cachedOverride;
        if (!TextUtils.isEmpty(sceneTypeD) && AppInitializer.getConfig() != null) {
            AppInitializer.getConfig().setConfigValue(sceneTypeD);
        }

        if (allowPush) {
            // An empty string is not persisted, so the last saved non-empty value stays in
            // preferences for loadPrefs.
            if (!TextUtils.isEmpty(sceneTypeD)) {
                prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), sceneTypeD);
            }
            prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), defaultValue);
            prefs.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), slot);
            prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), featuredFlag);
            // A null override is not written, so an override saved earlier stays in preferences
            // and comes back on the next loadPrefs of a new instance.
            if (cachedOverride != null) {
                prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedOverride);
            }
        }
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
    }

    /**
     * An explicit override beats the default. For example, override null with defaultValue true
     * gives true, while override false with defaultValue true gives false.
     */
    public boolean resolveEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean override = cachedOverride;
        if (override != null) {
            boolean resolved = override;
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1765441377849L) {
                TimingLogger.logElapsed(timeTaken, "", System.out);
            }
            return resolved;
        }
        boolean resolved = this.defaultValue;
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
        return resolved;
    }

    /**
     * Only the first call reads preferences. Every call re-applies a non-empty sceneTypeD to the
     * app config, which covers a config object that was created after construction.
     */
    public void loadPrefs() {
        long startTime = System.currentTimeMillis();
        if (!loaded) {
            String sceneTypeD = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            boolean defaultValue = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            this.sceneTypeD = sceneTypeD;
            this.defaultValue = defaultValue;
            slot = prefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            featuredFlag = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The key is checked first so that an absent override leaves cachedOverride null,
            // rather than turning it into false.
            if (prefs.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                cachedOverride = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            loaded = true;
        }

        if (!TextUtils.isEmpty(sceneTypeD) && AppInitializer.getConfig() != null) {
            AppInitializer.getConfig().setConfigValue(sceneTypeD);
        }
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
    }

    /**
     * Sends one POST with device attributes and handles the reply through onOk or onErr. The
     * sceneTypeB guard makes overlapping calls return at once until a completion path clears it.
     */
    public final void fetchRemote() {
        long methodStart = System.currentTimeMillis();
        if (sceneTypeB) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1765441377849L) {
                TimingLogger.logElapsed(methodTime, "", System.out);
            }
            return;
        }
        // Set before the listeners are built and the request is sent, so a second call made while
        // this request is in flight returns at the check above.
        sceneTypeB = true;

        TimedProvider builder = new TimedProvider(AppInitializer.getApplication().getApplicationContext());

        Response.Listener<JSONObject> onOk = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                long responseStart = System.currentTimeMillis();
                long logStart = System.currentTimeMillis();
                TimingLogger.logPrefix(new byte[]{}, new byte[]{}).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(json).toString();
                long parseStart = System.currentTimeMillis();
                BaseItem cfg = new BaseItem();
                DisplayUtil2.fillItem(cfg, json);
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSON.toJSONString(cfg);
                }
                long parseTime = System.currentTimeMillis() - parseStart;
                if (parseTime > 1765441377839L) {
                    TimingLogger.logElapsed(parseTime, "", System.out);
                }
                // The status is forced to 200 on the parsed item whatever the body contained, so
                // callbacks can tell it apart from the 500 and -2 items made elsewhere.
                cfg.status = 200;
                String configJson = cfg.configJson;
                boolean isValid = cfg.isValid;
                reportAdEvent(AdSettings.this, StringDecoder2.decode(new byte[]{}, new byte[]{}), configJson, isValid, cfg.code, cfg.fromCache);

                // When ads are restricted, the item goes straight to onSceneResponse. Otherwise
                // ConfigManager loads first and ResponseListener receives the same item.
                if (DeviceCheckUtilsKt.isAdRestricted()) {
                    onSceneResponse(AdSettings.this, cfg);
                } else {
                    ConfigManager.getInstance().load(AppInitializer.getApplication().getApplicationContext(), new ResponseListener(AdSettings.this, cfg));
                }

                long logTime = System.currentTimeMillis() - logStart;
                if (logTime > 1765441377847L) {
                    TimingLogger.logElapsed(logTime, "", System.out);
                }
                long responseTime = System.currentTimeMillis() - responseStart;
                if (responseTime > 1765441377847L) {
                    TimingLogger.logElapsed(responseTime, "", System.out);
                }
            }
        };

        Response.ErrorListener onErr = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long errorStart = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                error.getMessage();
                logEvent(AdSettings.this, StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage());
                long readStart = System.currentTimeMillis();
                int currentRetries = retryAttempts;
                long readTime = System.currentTimeMillis() - readStart;
                if (readTime > 1765441377849L) {
                    TimingLogger.logElapsed(readTime, "", System.out);
                }
                // Example: on the first failure retryAttempts is 0, so it becomes 1 and the
                // request is sent again. On any later failure the counter is 1, and a status-500
                // item is delivered instead.
                if (currentRetries == 0) {
                    long incrementStart = System.currentTimeMillis();
                    retryAttempts++;
                    long incrementTime = System.currentTimeMillis() - incrementStart;
                    if (incrementTime > 1765441377849L) {
                        TimingLogger.logElapsed(incrementTime, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The guard must be cleared before the recursive call, or fetchRemote would
                    // return at its first check without retrying.
                    setSceneTypeB(AdSettings.this, false);
                    long retryStart = System.currentTimeMillis();
                    fetchRemote();
                    long retryTime = System.currentTimeMillis() - retryStart;
                    if (retryTime > 1765441377849L) {
                        TimingLogger.logElapsed(retryTime, "", System.out);
                    }
                } else {
                    BaseItem cfg = new BaseItem();
                    cfg.status = 500;
                    // Delivers the 500 item to every pending callback, clears that list and resets
                    // retryPending before the guard is released.
                    applyState(AdSettings.this, cfg);
                    setSceneTypeB(AdSettings.this, false);
                }
                long errorTime = System.currentTimeMillis() - errorStart;
                if (errorTime > 1765441377847L) {
                    TimingLogger.logElapsed(errorTime, "", System.out);
                }
            }
        };

        long urlBuildStart = System.currentTimeMillis();
        String baseUrl = builder.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject params = new JSONObject();
            String userAgent = DeviceInfoUtils.getUserAgent();
            String user = DeviceInfoUtils.getSystemAgent();
            // The user-agent values are URL-encoded with the single-argument URLEncoder.encode,
            // which uses the platform default charset. Empty or null values are left out of the
            // body.
            if (!TextUtils.isEmpty(userAgent)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(userAgent));
            }
            if (!TextUtils.isEmpty(user)) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(user));
            }
            // These device checks receive the TimedProvider's own sceneCallbacks flag, not the
            // field of the same name on this class.
            long install = DeviceInfoUtils.getFirstInstallTime(builder.sceneCallbacks);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), install);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isMockLocationAllowed(builder.sceneCallbacks));
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isAdbEnabled(builder.sceneCallbacks));
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppContextHolder.getAppVersion());

            // The SIM-ready field is sent only on devices that DisplayUtil2 does not class as low
            // end.
            if (!DisplayUtil2.isLowEnd()) {
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isSimReady());
            }

            // The selected id is sent as a one-element array, and only when ads are not restricted
            // and the id is non-empty.
            if (!DeviceCheckUtilsKt.isAdRestricted()) {
                String appId = ConfigManager.getInstance().getSelectedId();
                if (!TextUtils.isEmpty(appId)) {
                    JSONArray ids = new JSONArray();
                    ids.put(appId);
                    params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ids);
                }
            }

            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.isDevelopmentSettingsOn(builder.sceneCallbacks));

            if (FeatureFlags.isEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                params.toString();
            }

            // Built as a POST with the listeners above. Any exception while building or starting
            // the request is caught and printed below, and neither listener runs.
            JsonApiRequest.Builder req = JsonApiRequest.newBuilder(builder.sceneCallbacks);
            req.setUrl(baseUrl);
            req.setParams(params);
            req.setSuccessListener(onOk);
            req.setErrorListener(onErr);
            req.setMethod(Request.Method.POST);
            ((OkJsonRequest) req.build2()).startRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long urlBuildTime = System.currentTimeMillis() - urlBuildStart;
        if (urlBuildTime > 1765441377857L) {
            TimingLogger.logElapsed(urlBuildTime, "", System.out);
        }

        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Formats both timestamps with the same pattern and compares the text, so what counts as the
     * same day depends on the fields that pattern keeps. SimpleDateFormat uses the default time
     * zone and locale here.
     */
    public final boolean isSameDay(long a, long b) {
        long startTime = System.currentTimeMillis();
        SimpleDateFormat fmt = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean sameDay = fmt.format(a).equals(fmt.format(b));
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
        return sameDay;
    }

    /**
     * On true, it enables syncing, calls ensureLoaded when a retry is pending, and then calls
     * loadScene. Because the two paths need opposite sceneCallbacks values, at most one of them
     * starts a sync. On false, both callback lists receive a -2 item and are cleared.
     */
    public void handleStatus(boolean ok) {
        long startTime = System.currentTimeMillis();
        if (ok) {
            enabledFlag = true;
            if (retryPending && sceneListeners) {
                ensureLoaded();
            }
            loadScene();
        } else {
            statusRejected = true;
            BaseItem cfg = new BaseItem();
            cfg.status = -2;
            notifyPending(cfg);
            NewsItem config = new NewsItem();
            config.status = -2;
            notifyConfigCallbacks(config);
        }
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1765441377849L) {
            TimingLogger.logElapsed(timeTaken, "", System.out);
        }
    }

    /**
     * Starts the scene sync when the gates allow it. The success listener stores newsItem, reports
     * it and hands off to ConfigManager. The error listener retries once or delivers a 500 item to
     * the config callbacks.
     */
    public void loadScene() {
        long methodStart = System.currentTimeMillis();
        // A sync already running, or one that succeeded without clearing the flag, ends the call
        // here.
        if (cacheKey) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1765441377849L) {
                TimingLogger.logElapsed(methodTime, "", System.out);
            }
            return;
        }
        if (limitedToday) {
            // Example: with sceneTypeC set earlier today, the call returns. On a later day,
            // limitedToday is cleared and the sync can proceed.
            if (isSameDay(System.currentTimeMillis(), sceneTypeC)) {
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1765441377849L) {
                    TimingLogger.logElapsed(methodTime, "", System.out);
                }
                return;
            }
            limitedToday = false;
        }

        if (enabledFlag && sceneCallbacks && sceneListeners) {
            // Another scene request is running; remember to load afterwards
            if (sceneTypeA) {
                loadSceneDeferred = true;
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1765441377849L) {
                    TimingLogger.logElapsed(methodTime, "", System.out);
                }
                return;
            }

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Set before sync starts, so a second loadScene made while this request is in flight
            // returns at the first check.
            cacheKey = true;

            new SyncContext(AppInitializer.getApplication().getApplicationContext()).sync(true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {
                    long methodStart = System.currentTimeMillis();
                    long logStart = System.currentTimeMillis();
                    TimingLogger.logPrefix(new byte[]{}, new byte[]{}).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            .append(json).toString();

                    NewsItem config = DisplayUtil2.parseNewsItem(json);
                    long assignStart = System.currentTimeMillis();
                    // newsItem is replaced with the parsed item, even when that item is null,
                    // before the status is set and the event is reported.
                    newsItem = config;
                    long assignTime = System.currentTimeMillis() - assignStart;
                    if (assignTime > 1765441377849L) {
                        TimingLogger.logElapsed(assignTime, "", System.out);
                    }

                    getNewsItem(AdSettings.this).status = 200;
                    reportAdEvent(AdSettings.this, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            getNewsItem(AdSettings.this).configJson,
                            getNewsItem(AdSettings.this).isValid,
                            getNewsItem(AdSettings.this).code,
                            getNewsItem(AdSettings.this).fromCache);

                    // This listener does not clear cacheKey. Unless SceneConfigHandler clears it,
                    // later loadScene calls return at the first check.
                    ConfigManager.getInstance().load(AppInitializer.getApplication().getApplicationContext(), new SceneConfigHandler(AdSettings.this));
                    long logTime = System.currentTimeMillis() - logStart;
                    if (logTime > 1765441377845L) {
                        TimingLogger.logElapsed(logTime, "", System.out);
                    }
                    long methodTime = System.currentTimeMillis() - methodStart;
                    if (methodTime > 1765441377845L) {
                        TimingLogger.logElapsed(methodTime, "", System.out);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long methodStart = System.currentTimeMillis();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    error.getMessage();
                    logEvent(AdSettings.this, StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getMessage());
                    long setStart = System.currentTimeMillis();
                    // Cleared before the retry below, because otherwise the recursive loadScene
                    // would return at once.
                    cacheKey = false;
                    long setTime = System.currentTimeMillis() - setStart;
                    if (setTime > 1765441377849L) {
                        TimingLogger.logElapsed(setTime, "", System.out);
                    }
                    long checkStart = System.currentTimeMillis();
                    int currentFailCount = failCount;
                    long checkTime = System.currentTimeMillis() - checkStart;
                    if (checkTime > 1765441377849L) {
                        TimingLogger.logElapsed(checkTime, "", System.out);
                    }
                    // Example: on the first failure failCount goes from 0 to 1 and loadScene runs
                    // again. A second failure finds 1, and the config callbacks receive a
                    // status-500 NewsItem.
                    if (currentFailCount == 0) {
                        long incrementStart = System.currentTimeMillis();
                        failCount++;
                        long incrementTime = System.currentTimeMillis() - incrementStart;
                        if (incrementTime > 1765441377849L) {
                            TimingLogger.logElapsed(incrementTime, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        loadScene();
                    } else {
                        NewsItem config = new NewsItem();
                        config.status = 500;
                        long notifyStart = System.currentTimeMillis();
                        notifyConfigCallbacks(config);
                        long notifyTime = System.currentTimeMillis() - notifyStart;
                        if (notifyTime > 1765441377849L) {
                            TimingLogger.logElapsed(notifyTime, "", System.out);
                        }
                    }
                    long methodTime = System.currentTimeMillis() - methodStart;
                    if (methodTime > 1765441377846L) {
                        TimingLogger.logElapsed(methodTime, "", System.out);
                    }
                }
            });
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Returns the current config string, which may be null before preferences or the server supply
     * one.
     */
    public String getSceneType() {
        long methodStart = System.currentTimeMillis();
        String sceneType = sceneTypeD;
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
        return sceneType;
    }

    /**
     * Runs StateUpdateTask on the main thread with the given value, whatever thread calls this.
     */
    public void postSceneUpdate(int share) {
        long methodStart = System.currentTimeMillis();
        ThreadUtils.postOnMainThread(new StateUpdateTask(this, share));
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Clears retryPending, passes the same item to every pending callback in order, and then
     * empties the list, so each callback sees one result.
     */
    public final void notifyPending(BaseItem parameters) {
        long methodStart = System.currentTimeMillis();
        retryPending = false;

        List<ResultCallback4> callbacks = pendingCallbacks;
        if (callbacks != null) {
            for (ResultCallback4 callback : callbacks) {
                callback.onResult(parameters);
            }
            pendingCallbacks.clear();
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Writes true under its own preference key. Nothing in this class reads that key.
     */
    public final void markShown() {
        long methodStart = System.currentTimeMillis();
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Counterpart of notifyPending for NewsItem results. It calls every config callback once and
     * then clears the list.
     */
    public final void notifyConfigCallbacks(NewsItem config) {
        long methodStart = System.currentTimeMillis();
        List<ConfigCallback> callbacks = configCallbacks;
        if (callbacks != null) {
            for (ConfigCallback callback : callbacks) {
                callback.onResult(config);
            }
            configCallbacks.clear();
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Runs only when the loadScene path is off and no loadScene sync is running. With both flags
     * set it starts the non-cached sync once, guarded by sceneTypeA. Otherwise it marks
     * retryPending, which handleStatus(true) checks later to call back in.
     */
    public void ensureLoaded() {
        long methodStart = System.currentTimeMillis();
        if (!sceneCallbacks && !cacheKey) {
            boolean enabled = enabledFlag;
            if (enabled && sceneListeners) {
                long checkStart = System.currentTimeMillis();
                if (sceneTypeA) {
                    long checkTime = System.currentTimeMillis() - checkStart;
                    if (checkTime > 1765441377849L) {
                        TimingLogger.logElapsed(checkTime, "", System.out);
                    }
                } else {
                    // Set before sync starts, so overlapping calls, and any loadScene made
                    // meanwhile, see the sync in flight.
                    sceneTypeA = true;
                    new SyncContext(AppInitializer.getApplication().getApplicationContext())
                            .sync(false, new SceneSyncListener(this), new SceneSyncErrorListener(this));
                    long checkTime = System.currentTimeMillis() - checkStart;
                    if (checkTime > 1765441377849L) {
                        TimingLogger.logElapsed(checkTime, "", System.out);
                    }
                }
            } else {
                // Marked even when only sceneListeners is missing, so the next handleStatus(true)
                // retries the sync.
                retryPending = true;
                if (!enabled) {
                    // The user info request runs only when syncing is not enabled yet. Its
                    // listeners use nothing from the result except timing.
                    ServiceLocator.get(UserInfoService.class).loadUserInfo(new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            long responseStart = System.currentTimeMillis();
                            UserInfo info = (UserInfo) response;
                            long innerStart = System.currentTimeMillis();
                            long innerTime = System.currentTimeMillis() - innerStart;
                            if (innerTime > 1765441377847L) {
                                TimingLogger.logElapsed(innerTime, "", System.out);
                            }
                            long responseTime = System.currentTimeMillis() - responseStart;
                            if (responseTime > 1765441377847L) {
                                TimingLogger.logElapsed(responseTime, "", System.out);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long errorStart = System.currentTimeMillis();
                            long errorTime = System.currentTimeMillis() - errorStart;
                            if (errorTime > 1765441377847L) {
                                TimingLogger.logElapsed(errorTime, "", System.out);
                            }
                        }
                    });
                }
            }
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1765441377849L) {
                TimingLogger.logElapsed(methodTime, "", System.out);
            }
            return;
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }

    /**
     * Sends the action and URL to the server. It returns early when there is no Application, and
     * it skips the request when the tag filter decides to show the item locally.
     */
    public void requestNews(int action, String url) {
        long methodStart = System.currentTimeMillis();
        Application app = AppInitializer.getApplication();
        if (app == null) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1765441377849L) {
                TimingLogger.logElapsed(methodTime, "", System.out);
            }
            return;
        }

        // A non-empty tag list without this action is handled locally, without a request
        NewsItem item = newsItem;
        if (item != null) {
            List<String> tags = item.tags;
            // Example: with tags ["1","3"], action 2 is shown locally through showNewsItem and the
            // method returns, while action 3 goes on to the request. A null or empty tag list
            // always sends the request.
            if (tags != null && !tags.isEmpty() && !newsItem.tags.contains(String.valueOf(action))) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                DisplayUtil2.showNewsItem(action, url, true, false);
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1765441377849L) {
                    TimingLogger.logElapsed(methodTime, "", System.out);
                }
                return;
            }
        }

        TimedProvider builder = new TimedProvider(app);
        long buildUrlStart = System.currentTimeMillis();
        String baseUrl = builder.buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), action);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), url);
            // Unlike fetchRemote, the builder comes from the provider's own createBuilder.
            // NewsReportListener and NewsReportErrorListener each keep the action and URL for
            // their reply.
            JsonApiRequest.Builder req = builder.createBuilder();
            req.setUrl(baseUrl);
            req.setParams(params);
            req.setSuccessListener(new NewsReportListener(action, url));
            req.setErrorListener(new NewsReportErrorListener(action, url));
            req.setMethod(Request.Method.POST);
            ((OkJsonRequest) req.build2()).startRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long buildUrlTime = System.currentTimeMillis() - buildUrlStart;
        if (buildUrlTime > 1765441377857L) {
            TimingLogger.logElapsed(buildUrlTime, "", System.out);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1765441377849L) {
            TimingLogger.logElapsed(methodTime, "", System.out);
        }
    }
}
