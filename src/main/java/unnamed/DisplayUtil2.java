package unnamed;

import java.util.Map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Start-up bindings (service interface to implementation, read back through ServiceLocator), event-bus
 * registration, named key-value stores, and small view/display helpers.
 */
public final class DisplayUtil2 {
    private DisplayUtil2() {
    }

    /** Writes how long a step of the start took (ms) and the id it ended with to the debug log. */
    /** Keeps an ad view in its container: once the view leaves the window, onDetached runs (e.g. the ad is destroyed). */
    public static void attach(android.view.ViewGroup container, android.view.View view, final Runnable onDetached) {
        view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                v.removeOnAttachStateChangeListener(this);
                onDetached.run();
            }
        });
    }

    public static void recordSession(String key, String id, long duration) {
        if (AppInitializer.isDebugEnabled()) {
            android.util.Log.d("Session", key + " " + id + " " + duration + "ms");
        }
    }

    /** Adds all of items to the list (nothing when items is null). */
    public static <T> void addAll(java.util.Collection<T> list, java.util.Collection<? extends T> items) {
        if (items != null) {
            list.addAll(items);
        }
    }

    /** Logs, in debug builds, a load that ended without an ad: the placement, slot, source, code and message. */
    public static void show(String placementId, String slotId, String source, int code, String message) {
        if (AppInitializer.isDebugEnabled()) {
            android.util.Log.d("AdLoad", placementId + " " + slotId + " " + source + " " + code + " " + message);
        }
    }

    /** Logs the scene sync's states (whether the device token was had, the id the sync carried) in debug builds. */
    public static void reportStates(Map<String, Boolean> flags, Map<String, String> values) {
        if (AppInitializer.isDebugEnabled()) {
            android.util.Log.d("Session", flags + " " + values);
        }
    }

    // service bindings
    public static <T> void register(Class<T> service, Class<? extends T> impl) {
        ServiceLocator.register(service, impl);
    }

    public static <T> void bind(Class<T> service, Class<? extends T> impl) {
        ServiceLocator.register(service, impl);
    }

    // event subscribers
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    // start-up (StartupInitializer, the ConfigInitializer service)
    /** At attachBaseContext: the key-value stores are opened before anything reads them. */
    public static void applyBase(Context context) {
        MMKV.initialize(context);
    }

    /** At onCreate: the app-wide context and debug flag are set. */
    public static void applyCreate(Context context) {
        AppInitializer.init(context);
    }

    // key-value stores
    public static MMKV getStore(String id) {
        return MMKV.mmkvWithID(id);
    }

    public static MMKV openMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }

    public static MMKV getMMKV(String id) {
        return MMKV.mmkvWithID(id);
    }

    /** A version code set on the hidden config screen that debug builds report instead of the installed one. */
    public static String getVersionOverride() {
        return getMMKV("app_debug").decodeString("version_override", null);
    }

    // strings
    public static String wrapString(String s) {
        return s == null ? "" : s;
    }

    public static String nonNullString(String s) {
        return s == null ? "" : s;
    }

    // views
    public static void show(View view) {
        DeviceInfoHelper.showView(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hide(View view) {
        DeviceInfoHelper.setViewGone(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** A styled marquee ad frame starts (or keeps) its running light if it is shown. */
    public static void setupView(View view) {
        if (view instanceof com.app.shell.major.view.AdMarqueeView) {
            ((com.app.shell.major.view.AdMarqueeView) view).updateMarquee();
        }
    }

    public static void fitView(View view) {
        setupView(view);
    }

    /** After the ad view's visibility changed: a marquee ad frame runs its light only while shown. */
    public static void updateView(View view) {
        setupView(view);
    }

    public static void refreshView(View view) {
        setupView(view);
    }

    /** An ad picture keeps its aspect inside its view. */
    public static void fitImage(android.widget.ImageView view) {
        if (view != null) {
            view.setAdjustViewBounds(true);
            view.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        }
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = context instanceof android.app.Activity ? ((android.app.Activity) context).getCurrentFocus() : null;
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // display
    public static int dp(float dp) {
        return AppContextHolder.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return AppContextHolder.dpToPx(dp);
    }

    /** dp of the given context's display to pixels (rounded). */
    public static int pxToDp(float px) {
        return (int) (px / AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the status bar over the page, or makes it transparent with the page drawn behind it. */
    public static void setStatusBarVisible(android.app.Activity activity, boolean visible) {
        android.view.Window window = activity.getWindow();
        View decor = window.getDecorView();
        if (visible) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    /** Dark status bar icons on a light page (true), light icons otherwise. */
    public static void setLightStatusBar(android.app.Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** A page that draws under the bar: transparent status bar (null: nothing to do). */
    public static void initStatusBar(android.app.Activity activity) {
        if (activity != null) {
            setStatusBarVisible(activity, false);
        }
    }

    /** Lets go of a view that took events (see {@link #register(Object)}). */
    public static void releaseView(View view) {
        if (view != null && EventBus.getDefault().isRegistered(view)) {
            EventBus.getDefault().unregister(view);
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // fonts: fake bold (stroked regular face), medium, regular
    public static void applyFakeBold(TextView view) {
        view.getPaint().setFakeBoldText(true);
        view.invalidate();
    }

    public static void applyFakeBoldFont(TextView view) {
        applyFakeBold(view);
    }

    public static void applyMediumFont(TextView view) {
        view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    public static void applyRegularFont(TextView view) {
        view.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }

    /** Runs onDetached once the group leaves its window (the ad's page goes away). The callers pass no tag. */
    public static void applyToGroup(ViewGroup group, Object tag, Runnable onDetached) {
        group.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onDetached.run();
            }
        });
    }

    /** The device's language tag (e.g. zh-CN), sent with every report. */
    public static String getLocaleTag() {
        return java.util.Locale.getDefault().toLanguageTag();
    }

    /** Width of the screen in its natural orientation, given the display's rotation and current size. */
    public static int getWidthInfo(int rotation, int width, int height) {
        return rotation == android.view.Surface.ROTATION_90 || rotation == android.view.Surface.ROTATION_270 ? height : width;
    }

    /** Height of the screen in its natural orientation, given the display's rotation and current size. */
    public static int getHeightInfo(int rotation, int width, int height) {
        return rotation == android.view.Surface.ROTATION_90 || rotation == android.view.Surface.ROTATION_270 ? width : height;
    }

    /** Screen size and density of the app's display, as "widthxheight@dpi". */
    public static String getScreenInfo() {
        android.util.DisplayMetrics dm = AppInitializer.getApplication().getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels + "@" + dm.densityDpi;
    }

    /** The install channel, as the APK carries it (ApkChannelReader). */
    public static String getChannel() {
        return ApkChannelReader.getChannel(AppInitializer.getApplication());
    }

    /** Copies every key of {@code from} into {@code into} (overwriting). */
    public static void merge(org.json.JSONObject from, org.json.JSONObject into) {
        if (from == null || into == null) {
            return;
        }
        java.util.Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    /** Debug log of a request's payload (AppContextHolder's debug log). */
    public static void log(String text) {
        AppContextHolder.logDebug(text);
    }

    public static void mergeInto(org.json.JSONObject from, org.json.JSONObject into) {
        merge(from, into);
    }

    // HTTP: one shared OkHttp client for the request wrappers, and error delivery on the main thread
    private static volatile okhttp3.OkHttpClient httpClient;

    /** Volley's Request.Method code as an HTTP method name. */
    public static String methodName(int method) {
        switch (method) {
            case 1: return "POST";
            case 2: return "PUT";
            case 3: return "DELETE";
            case 4: return "HEAD";
            case 5: return "OPTIONS";
            case 6: return "TRACE";
            case 7: return "PATCH";
            default: return "GET";
        }
    }

    public static String getMethodName(int method) {
        return methodName(method);
    }

    /**
     * The shared client. A call tagged with an IntHolder gets that timeout (ms); one tagged with a RetryPolicy2 is
     * tried again on an I/O failure up to its retry count.
     */
    public static okhttp3.OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (DisplayUtil2.class) {
                if (httpClient == null) {
                    httpClient = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> {
                        okhttp3.Request request = chain.request();
                        IntHolder timeout = request.tag(IntHolder.class);
                        if (timeout != null) {
                            chain = chain.withConnectTimeout(timeout.value, java.util.concurrent.TimeUnit.MILLISECONDS)
                                    .withReadTimeout(timeout.value, java.util.concurrent.TimeUnit.MILLISECONDS)
                                    .withWriteTimeout(timeout.value, java.util.concurrent.TimeUnit.MILLISECONDS);
                        }
                        RetryPolicy2 retry = request.tag(RetryPolicy2.class);
                        int retries = retry == null ? 0 : retry.maxRetries;
                        for (int attempt = 0; ; attempt++) {
                            try {
                                return chain.proceed(request);
                            } catch (java.io.IOException e) {
                                if (attempt >= retries || chain.call().isCanceled()) {
                                    throw e;
                                }
                            }
                        }
                    }).build();
                }
            }
        }
        return httpClient;
    }

    public static void deliverError(com.android.volley.Response.ErrorListener listener, Throwable error) {
        if (listener == null) {
            return;
        }
        com.android.volley.VolleyError volleyError = error instanceof com.android.volley.VolleyError
                ? (com.android.volley.VolleyError) error : new ApiError3(error);
        ThreadUtils.postOnMainThread(() -> listener.onErrorResponse(volleyError));
    }

    public static void deliverException(com.android.volley.Response.ErrorListener listener, Throwable error) {
        deliverError(listener, error);
    }

    /** The server answered with an error code: an ApiError3 carrying that code and message. */
    public static void deliverError(com.android.volley.Response.ErrorListener listener, int code, String message) {
        ApiError3 error = new ApiError3(message);
        error.setCode(code);
        error.setErrorCode(code);
        deliverError(listener, error);
    }

    public static void deliverErrorWithCode(com.android.volley.Response.ErrorListener listener, int code, String message) {
        deliverError(listener, code, message);
    }

    /** A handler on a new started HandlerThread of that name; messages go to the callback (or to posted runnables). */
    public static android.os.Handler createHandler(String threadName, android.os.Handler.Callback callback) {
        android.os.HandlerThread thread = new android.os.HandlerThread(threadName);
        thread.start();
        return new android.os.Handler(thread.getLooper(), callback);
    }

    /** The session ids of an uploaded statistics body: each entry of its (hidden) list key, by its session key. */
    public static java.util.List<String> parseList(org.json.JSONObject stats) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        org.json.JSONArray array = stats == null ? null : stats.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (int i = 0; array != null && i < array.length(); i++) {
            org.json.JSONObject item = array.optJSONObject(i);
            if (item != null) {
                ids.add(item.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        }
        return ids;
    }

    /** Trace point of the statistics cache after each change (its message is built by the caller only). */
    public static void refreshView() {
    }

    /** Trace point of a statistics body that could not be built (its message is built by the caller only). */
    public static void reportError() {
    }

    /** The eCPM a shown ad earned: its loader's price (its bid once it has one, else the config's eCPM). */
    public static double calculateValue(com.app.sdk.adcore.ad.loader.AdLoader loader) {
        return loader.getPrice();
    }

    public static double getFloorValue(com.app.sdk.adcore.ad.loader.AdLoader loader) {
        return calculateValue(loader);
    }

    /** The sender of the ad reports' analytics events: the app's analytics manager. */
    public static EventSender getSender() {
        return (context, event, properties) -> AnalyticsManager.getInstance(context).track(event, properties);
    }

    /** Path of the installed APK. */
    public static String getSourceDir(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    /** Fills a config result from the server's answer (fields named as in BaseItem). */
    public static void fillItem(BaseItem item, org.json.JSONObject json) {
        item.code = json.optInt("code", item.code);
        item.configJson = json.optString("configJson", item.configJson);
        item.isValid = json.optBoolean("isValid", item.isValid);
        item.fromCache = json.optBoolean("fromCache", item.fromCache);
        item.timestamp = json.optLong("timestamp", item.timestamp);
    }

    /** The scene config of the server's answer. */
    public static NewsItem parseNewsItem(org.json.JSONObject json) {
        NewsItem item = json == null ? null : com.alibaba.fastjson.JSON.parseObject(json.toString(), NewsItem.class);
        return item == null ? new NewsItem() : item;
    }

    /** Whether the system counts this device as a low-RAM one. */
    public static boolean isLowEnd() {
        android.app.ActivityManager am = (android.app.ActivityManager) AppInitializer.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    /** Reports the outcome of a news action check (allowed or not; checked by the server or not). */
    public static void showNewsItem(int action, String url, boolean allowed, boolean checked) {
        org.json.JSONObject properties = new org.json.JSONObject();
        try {
            properties.put("action", action).put("url", url).put("allowed", allowed).put("checked", checked);
        } catch (org.json.JSONException ignored) {
        }
        AnalyticsManager.getInstance(AppInitializer.getApplication()).track("news_action", properties);
    }

    /** A new id for this install (kept by its caller). */
    public static String getDisplayId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Consent dialog statistics, by dialog type: shown, a button clicked (1 agree, 2 disagree, 3 close, 4 preview), a link clicked. */
    public static void trackDialogShow(int type) {
        trackDialog(type, "show", 0);
    }

    public static void trackDialogClick(int type, int button) {
        trackDialog(type, "click", button);
    }

    public static void recordEvent(int type, int link) {
        trackDialog(type, "link", link);
    }

    private static void trackDialog(int type, String action, int target) {
        try {
            EventReporter6.track("privacy_dialog", new org.json.JSONObject().put("type", type).put("action", action).put("target", target));
        } catch (org.json.JSONException ignored) {
        }
    }

    /** Opens the system page of this app's details (where the user can uninstall it); UtyqywtfActivity comes back to its dialog. */
    public static void adjustDisplay(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
