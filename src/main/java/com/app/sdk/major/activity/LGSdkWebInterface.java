package com.app.sdk.major.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.AdBannerController;
import unnamed.AppInitializer;
import unnamed.DeviceInfoUtil;
import wendu.dsbridge.CompletionHandler;

/**
 * The JS object of the H5 container ({@link LGSdkWebActivity}, {@link LGSdkWebView}): the page drives its
 * container (close, reload, loading view, pull-to-refresh, back key, overlays, ad slots) and reads the device
 * fields. Each instance has a flag that tells its page apart from other open pages.
 */
public class LGSdkWebInterface {
    public final Context context;
    public final WebView webView;
    public AdBannerController host;
    /** The placeholder views given to the ad slots, by slot key. */
    public final Map<String, View> adViews = new HashMap<>();
    private final String uniqueFlag = UUID.randomUUID().toString();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LGSdkWebInterface(Context context, WebView webView, AdBannerController host) {
        this.context = context;
        this.webView = webView;
        this.host = host;
    }

    public String getUniqueFlag() {
        return uniqueFlag;
    }

    /** The container whose ad slots the page fills; null once destroyed. */
    public AdBannerController getNativeAd() {
        return host;
    }

    public void destroy() {
        adViews.clear();
        host = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private interface HostCall {
        void run(AdBannerController host);
    }

    private String onHost(final HostCall call) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (host != null) {
                    call.run(host);
                }
            }
        });
        return result(0, null).toString();
    }

    private static JSONObject result(int code, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** The flag's value "enable" of a call's argument: a JSON object, a boolean or its text. */
    private static Boolean flag(Object arg) {
        if (arg instanceof Boolean) {
            return (Boolean) arg;
        }
        if (arg instanceof JSONObject && ((JSONObject) arg).has("enable")) {
            return ((JSONObject) arg).optBoolean("enable");
        }
        if ("true".equals(String.valueOf(arg)) || "false".equals(String.valueOf(arg))) {
            return Boolean.valueOf(String.valueOf(arg));
        }
        return null;
    }

    private String onHostFlag(Object arg, final boolean[] out, final HostCall call) {
        Boolean value = flag(arg);
        if (value == null) {
            return result(-1, "enable (true/false) is required").toString();
        }
        out[0] = value;
        return onHost(call);
    }

    @JavascriptInterface
    public String getUniqueFlag(Object arg) {
        return uniqueFlag;
    }

    /** The device fields and the app's own fields, as the page is loaded with. */
    @JavascriptInterface
    public void getDeviceInfo(Object arg, CompletionHandler handler) {
        JSONObject json = DeviceInfoUtil.getDeviceInfo(context);
        try {
            json.put("userToken", AppInitializer.getUserToken());
            json.put("appInfo", AppInitializer.buildDeviceInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.complete(result(0, json).toString());
    }

    @JavascriptInterface
    public String close(Object arg) {
        return onHost(h -> h.close());
    }

    @JavascriptInterface
    public String reload(Object arg) {
        return onHost(h -> h.destroy());
    }

    @JavascriptInterface
    public String showLoading(Object arg) {
        return onHost(h -> h.requestBannerAd());
    }

    @JavascriptInterface
    public String hideLoading(Object arg) {
        return onHost(h -> h.pause());
    }

    @JavascriptInterface
    public String startRefresh(Object arg) {
        return onHost(h -> h.showInterstitial());
    }

    @JavascriptInterface
    public String stopRefresh(Object arg) {
        return onHost(h -> h.refreshBanner());
    }

    @JavascriptInterface
    public String setPullRefresh(Object arg) {
        final boolean[] on = new boolean[1];
        return onHostFlag(arg, on, h -> h.setAutoRefresh(on[0]));
    }

    /** With enable the page handles the back key itself. */
    @JavascriptInterface
    public String setBackHandled(Object arg) {
        final boolean[] on = new boolean[1];
        return onHostFlag(arg, on, h -> h.setFullscreen(on[0]));
    }

    /** With enable the page is told when the container is shown and hidden. */
    @JavascriptInterface
    public String setLifecycleNotify(Object arg) {
        final boolean[] on = new boolean[1];
        return onHostFlag(arg, on, h -> h.setNativeAdVisible(on[0]));
    }

    /** mode 1 shows the status overlay, 2 hides it, 3 shows the guide overlay, 4 hides it, others hide both. */
    @JavascriptInterface
    public String setOverlay(Object arg) {
        final int mode = arg instanceof JSONObject ? ((JSONObject) arg).optInt("mode", 0)
                : arg instanceof Number ? ((Number) arg).intValue() : 0;
        return onHost(h -> h.setRefreshInterval(mode));
    }
}
