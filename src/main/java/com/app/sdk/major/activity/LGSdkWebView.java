/*
 * Hosts a pull-to-refresh web page with a loading overlay, an error view and an ad container, all
 * found in the inflated layout. onFinishInflate wires the WebView to its chrome and view clients
 * and creates the main-thread handler and timeout task that reload depends on. reload shows the
 * loading view, hides the page, optionally builds device-info POST data, and loads firstUrl either
 * through WebViewHelper.postJson or loadUrl with headers. EventBus subscribers push event data
 * into the page as scripts, and a shared uniqueFlagMatched flag decides whether page messages
 * reach this instance. The AdBannerController methods are mapped onto refresh, loading-view,
 * back-key and activity-finishing behaviour.
 */
package com.app.sdk.major.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.emulatconcre.anecdo.R;
import com.app.shell.major.view.CommonErrorView;
import com.app.shell.major.view.CommonPageLoading;
import com.app.shell.major.view.CommonPullToRefreshWebView;
import com.app.shell.major.view.ObservableWebView;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.TimingLogger;
import unnamed.StringResponseType;
import unnamed.TimeoutTask;
import unnamed.TaskHolder;
import unnamed.RefreshClickListener;
import unnamed.AppInitializer;
import unnamed.WebViewHelper;
import unnamed.SdkWebViewClient;
import unnamed.WebPageMessage;
import unnamed.PageEvent;
import unnamed.FileChooserChromeClient;
import unnamed.LogMessage;
import unnamed.SdkWebChromeClient;
import unnamed.StringDecoder2;
import unnamed.PullRefreshListener;
import unnamed.DeviceInfoUtil;
import unnamed.DisplayUtil2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AdBannerController;

public class LGSdkWebView extends RelativeLayout implements AdBannerController, FileChooserChromeClient.FileChooserCallback {

    public static final int DEFAULT_MODE = 0;
    public final String tag = getClass().getSimpleName();
    /**
     * Read once at construction and passed to WebViewHelper.setupWebView in onFinishInflate, so
     * changing it later has no effect on an already configured WebView.
     */
    public boolean useDefaultSettings = AppInitializer.isDebugEnabled();
    public ObservableWebView webView;
    /**
     * reload does nothing while this is null, so a caller must assign it before the first load;
     * onWebNotifyEvent also reads its unique flag.
     */
    public LGSdkWebInterface jsInterface;
    public CommonPullToRefreshWebView pullToRefreshView;
    public FileChooserChromeClient.FileChooserCallback fileChooserListener;
    /**
     * Target of every reload; a caller must set it, because reload passes it unchanged to postJson
     * or loadUrl.
     */
    public String firstUrl;
    public CommonErrorView errorView;
    public CommonPageLoading pageLoading;
    /**
     * Kept so a callback set before inflation can still be attached in onFinishInflate.
     */
    public ObservableWebView.IScrollChangedCallback scrollCallback;
    public boolean loadingInProgress = false;
    public boolean autoRefreshEnabled = false;
    /**
     * When false, reload sends an empty JSON object and no extra headers.
     */
    public boolean postDataEnabled = true;
    /**
     * Chooses between WebViewHelper.postJson and WebView.loadUrl in reload.
     */
    public boolean useJsBridge = true;
    /**
     * Gates the scripts run by sendEventToWeb and sendUniqueFlag; toggled through
     * setNativeAdVisible.
     */
    public boolean eventEnabled = true;
    /**
     * Cleared by every reload, whether or not the load actually starts.
     */
    public boolean pendingLoad = false;
    public Handler handler;
    public TaskHolder webLoadListener;
    /**
     * Set through setFullscreen; when true, handleBackPressed forwards the back key to the page
     * and reports it as handled.
     */
    private boolean takeOverBackPressed;
    public ViewGroup bannerContainer;
    public ViewGroup nativeAdGroup;
    public RefreshCompleteListener refreshProxyListener;
    public LoadListener loadListener;
    /**
     * Posted on the main-thread handler with a 30000 ms delay by reload; created in
     * onFinishInflate, so reload skips the timer before inflation.
     */
    public Runnable timeoutTask;
    public boolean errorShown;
    /**
     * Written only by onWebNotifyEvent; while false, onWebMessageEvent drops every page message.
     */
    public boolean uniqueFlagMatched = true;

    public LGSdkWebView(Context context) {
        super(context);
    }

    public LGSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the value it was given, so a caller can assign the flag and use the result in one
     * expression.
     */
    public static boolean setPendingLoad(LGSdkWebView view, boolean value) {
        long now = System.currentTimeMillis();
        view.pendingLoad = value;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return value;
    }

    public static TaskHolder getWebLoadListener(LGSdkWebView view) {
        long now = System.currentTimeMillis();
        TaskHolder holder = view.webLoadListener;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return holder;
    }

    /**
     * Throws NullPointerException for a null view and otherwise always returns null.
     */
    public static String getExtraString(LGSdkWebView view) {
        long now = System.currentTimeMillis();
        Objects.requireNonNull(view);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    public static LoadListener getLoadListener(LGSdkWebView view) {
        long now = System.currentTimeMillis();
        LoadListener listener = view.loadListener;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return listener;
    }

    @Override
    public void onFinishInflate() {
        long startTime = System.currentTimeMillis();
        super.onFinishInflate();
        DisplayUtil2.register(this);
        long viewsStart = System.currentTimeMillis();
        errorView = findViewById(R.id.no_data_view);
        errorView.setRefrshBtClickListner(new RefreshClickListener(this));
        pageLoading = findViewById(R.id.page_loading);
        pullToRefreshView = findViewById(R.id.share_order_webView);
        // Load-more is switched off here and never switched back on by this class; pull-to-refresh
        // is disabled on the next line and can be re-enabled later through setAutoRefresh.
        pullToRefreshView.setEnableLoadMore(false);
        setAutoRefresh(false);
        bannerContainer = findViewById(R.id.fl_ad_container);
        long webViewStart = System.currentTimeMillis();
        // The WebView is not a separate layout child; it is the refreshable view inside the
        // pull-to-refresh container, so the cast relies on that container holding an
        // ObservableWebView.
        webView = (ObservableWebView) pullToRefreshView.getRefreshableView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebViewHelper.setupWebView(getContext(), webView, useDefaultSettings);
        webView.setWebChromeClient(new SdkWebChromeClient(this, this));
        webView.setWebViewClient(new SdkWebViewClient(this));
        // Applies any callback stored earlier by setOnScrollChangedCallback; if none was set this
        // passes null.
        webView.setOnScrollChangedCallback(scrollCallback);
        pullToRefreshView.setOnRefreshListener(new PullRefreshListener(this));
        long webViewElapsed = System.currentTimeMillis() - webViewStart;
        if (webViewElapsed > 1765441377880L) {
            TimingLogger.logElapsed(webViewElapsed, "", System.out);
        }
        long viewsElapsed = System.currentTimeMillis() - viewsStart;
        if (viewsElapsed > 1765441377880L) {
            TimingLogger.logElapsed(viewsElapsed, "", System.out);
        }
        long timerStart = System.currentTimeMillis();
        long handlerStart = System.currentTimeMillis();
        // Bound to the main looper so the timeout task always runs on the UI thread, whichever
        // thread calls reload.
        handler = new Handler(Looper.getMainLooper());
        long handlerElapsed = System.currentTimeMillis() - handlerStart;
        if (handlerElapsed > 1765441377880L) {
            TimingLogger.logElapsed(handlerElapsed, "", System.out);
        }
        long taskStart = System.currentTimeMillis();
        timeoutTask = new TimeoutTask(this);
        long taskElapsed = System.currentTimeMillis() - taskStart;
        if (taskElapsed > 1765441377880L) {
            TimingLogger.logElapsed(taskElapsed, "", System.out);
        }
        long timerElapsed = System.currentTimeMillis() - timerStart;
        if (timerElapsed > 1765441377880L) {
            TimingLogger.logElapsed(timerElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setOnScrollChangedCallback(ObservableWebView.IScrollChangedCallback cb) {
        // Stores the callback first so a call made before inflation is still honoured, and applies
        // it at once only when the WebView already exists.
        long now = System.currentTimeMillis();
        scrollCallback = cb;
        if (webView != null) {
            webView.setOnScrollChangedCallback(cb);
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setFileChooserCallBack(FileChooserChromeClient.FileChooserCallback cb) {
        long now = System.currentTimeMillis();
        fileChooserListener = cb;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setOnRefreshProxyListener(RefreshCompleteListener l) {
        long now = System.currentTimeMillis();
        refreshProxyListener = l;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setLoadListener(LoadListener l) {
        long now = System.currentTimeMillis();
        loadListener = l;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setCusWebLoadListener(TaskHolder holder) {
        long now = System.currentTimeMillis();
        webLoadListener = holder;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Pulls together the loading overlay, refresh completion, error view, timeout and POST data
     * before starting a new page load.
     */
    public void reload() {
        long now = System.currentTimeMillis();
        pendingLoad = false;
        System.currentTimeMillis();
        // Both the WebView and the JS interface are required; if either is missing only
        // pendingLoad is cleared and nothing is loaded or timed.
        if (webView != null && jsInterface != null) {
            loadingInProgress = false;
            // Shows the loading overlay; refreshBanner then ends any pull-to-refresh in progress
            // and notifies refreshProxyListener.
            requestBannerAd();
            refreshBanner();
            hideErrorView();
            // Hides the WebView itself, so the page stays hidden until other code shows it again.
            clearWebCache();
            // restart the load timeout
            if (handler != null && timeoutTask != null) {
                // Removing before posting keeps at most one pending timeout, and each reload
                // pushes the deadline a full 30 seconds past the latest call; two reloads 10 s
                // apart leave one timeout firing 30 s after the second.
                handler.removeCallbacks(timeoutTask);
                handler.postDelayed(timeoutTask, 30000);
            }
            try {
                JSONObject jsonData = new JSONObject();
                HashMap<String, String> headers = new HashMap<>();
                // The same device data goes into two places: as JSON objects for the postJson path
                // and as their string forms in headers for the loadUrl path.
                if (postDataEnabled) {
                    JSONObject device = DeviceInfoUtil.getDeviceInfo(getContext());
                    jsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), device);
                    headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), device.toString());
                    // buildDeviceInfo is called once for the JSON body and once more for the
                    // header, so each gets its own result.
                    jsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo());
                    headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo().toString());
                }
                if (useJsBridge) {
                    WebViewHelper.postJson(webView, firstUrl, jsonData);
                } else {
                    String postString = jsonData.toString();
                    // Falls back to a plain GET when the serialized body is empty or equals the
                    // decoded comparison string; otherwise the headers map built above is sent
                    // with the request.
                    if (TextUtils.isEmpty(postString) || postString.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        webView.loadUrl(firstUrl);
                    } else {
                        webView.loadUrl(firstUrl, headers);
                    }
                }
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * EventBus delivers this on the main thread, as WebView scripts require, and only while this
     * instance is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(StringResponseType event) {
        long now = System.currentTimeMillis();
        if (event != null && webView != null) {
            // The event data is formatted into a script template and run in the page; nothing
            // happens before the WebView is inflated.
            WebViewHelper.evaluateJs(webView, WebViewHelper.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getData()));
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(PageEvent event) {
        long now = System.currentTimeMillis();
        // Page messages are forwarded only while the last type-0 notify event matched this view's
        // flag; any type other than 0 is ignored.
        if (uniqueFlagMatched && event != null && webView != null) {
            if (event.getType() == 0) {
                WebPageMessage message = event.getPayload();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The params are read here and read again for the script below; only the second
                // read feeds the page.
                message.getParams();
                WebViewHelper.evaluateJs(webView,
                        WebViewHelper.format(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                message.getPage(), message.getParams()));
            }
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1765441377880L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(LogMessage event) {
        long now = System.currentTimeMillis();
        // Only type-0 events change the match flag; other types return without touching it.
        if (event != null && webView != null) {
            if (event.getType() == 0) {
                // only the page whose flag matches keeps receiving messages
                if (jsInterface != null && event.getFlag() != null) {
                    // Example: if this view's flag is "A", an event flagged "B" sets the match to
                    // false and onWebMessageEvent then ignores messages until a type-0 event
                    // flagged "A", or with no flag, arrives.
                    uniqueFlagMatched = jsInterface.getUniqueFlag().equals(event.getFlag());
                } else {
                    uniqueFlagMatched = true;
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1765441377880L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void clearWebCache() {
        long now = System.currentTimeMillis();
        // Hides the WebView through DisplayUtil2; the page and its cache are left in place.
        DisplayUtil2.hideView(webView);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void openChooser(ValueCallback<Uri> callback, String acceptType) {
        long now = System.currentTimeMillis();
        if (fileChooserListener != null) {
            fileChooserListener.openChooser(callback, acceptType);
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void showChooser(ValueCallback<Uri[]> callback) {
        long now = System.currentTimeMillis();
        if (fileChooserListener != null) {
            fileChooserListener.showChooser(callback);
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public String getFirstUrl() {
        long now = System.currentTimeMillis();
        String url = firstUrl;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return url;
    }

    /**
     * Always returns null; the POST data used by reload is built inside reload and not stored.
     */
    public JSONObject getPostData() {
        long now = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    public WebView getWebView() {
        long now = System.currentTimeMillis();
        ObservableWebView view = webView;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return view;
    }

    /**
     * Returns true when the page has taken over the back key, after running a script in it, so the
     * caller should then skip its default back handling.
     */
    public boolean handleBackPressed() {
        long now = System.currentTimeMillis();
        if (takeOverBackPressed) {
            WebViewHelper.evaluateJs(webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        boolean handled = takeOverBackPressed;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return handled;
    }

    public void sendEventToWeb() {
        long now = System.currentTimeMillis();
        if (eventEnabled) {
            WebViewHelper.evaluateJs(webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Passes this view's unique flag to WebViewHelper.logMessage with type 0, then, if events are
     * enabled, runs a script in the page.
     */
    public void sendUniqueFlag() {
        long now = System.currentTimeMillis();
        if (jsInterface != null) {
            WebViewHelper.logMessage(0, jsInterface.getUniqueFlag());
        }
        if (eventEnabled) {
            WebViewHelper.evaluateJs(webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
    @Override
    public void showInterstitial() {
        long now = System.currentTimeMillis();
        if (pullToRefreshView != null) {
            pullToRefreshView.autoRefresh();
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void refreshBanner() {
        long now = System.currentTimeMillis();
        if (pullToRefreshView != null) {
            pullToRefreshView.onRefreshComplete();
        }
        if (refreshProxyListener != null) {
            refreshProxyListener.onComplete();
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void requestBannerAd() {
        long startTime = System.currentTimeMillis();
        DisplayUtil2.showView(pageLoading);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void hideErrorView() {
        long now = System.currentTimeMillis();
        DisplayUtil2.hideView(errorView);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void showErrorView() {
        long now = System.currentTimeMillis();
        DisplayUtil2.showView(errorView);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void setAutoRefresh(boolean enabled) {
        long startTime = System.currentTimeMillis();
        if (pullToRefreshView != null) {
            pullToRefreshView.setEnableRefresh(enabled);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void setRefreshInterval(int seconds) {
        long now = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void setBannerVisible(boolean visible) {
        // Only stores the value in errorShown; no view visibility changes here.
        long now = System.currentTimeMillis();
        errorShown = visible;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void loadNativeAd() {
        long now = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void setNativeAdVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        // Stores the value in eventEnabled, which then gates the scripts run by sendEventToWeb and
        // sendUniqueFlag.
        eventEnabled = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void pause() {
        long now = System.currentTimeMillis();
        DisplayUtil2.hideView(pageLoading);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        reload();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void close() {
        long startTime = System.currentTimeMillis();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public Activity getActivity() {
        long now = System.currentTimeMillis();
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1765441377880L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return activity;
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return null;
    }

    @Override
    public void setFullscreen(boolean enabled) {
        long now = System.currentTimeMillis();
        // Stores the value in takeOverBackPressed and changes no window or layout settings.
        takeOverBackPressed = enabled;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return container;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        long now = System.currentTimeMillis();
        if (nativeAdGroup == null) {
            nativeAdGroup = findViewById(R.id.native_ad_group);
        }
        ViewGroup group = nativeAdGroup;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1765441377880L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return group;
    }

    /**
     * Callback that a caller sets through setLoadListener and reads back through getLoadListener.
     */
    public interface LoadListener {
        void onLoaded();
    }

    /**
     * Notified from refreshBanner each time a refresh is ended, including every reload.
     */
    public interface RefreshCompleteListener {
        void onComplete();
    }
}
