/*
 * Handles navigation, page starts and load errors for an LGSdkWebView. If WebViewHelper opens a
 * URL externally, the URL is consumed. Otherwise the client builds a JSON body and matching
 * headers from device data when postDataEnabled is set. It then either posts the JSON through
 * WebViewHelper or loads the URL with or without headers, and calls setPendingLoad with false.
 * Page starts and main-frame errors update the view's loadingInProgress flag, and every SSL error
 * cancels the load. Each callback times itself and dumps durations past a fixed threshold through
 * TimingLogger.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.sdk.major.activity.LGSdkWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class SdkWebViewClient extends WebViewClient {
    public final LGSdkWebView webView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView2, String url) {
        long dispatchStart = System.currentTimeMillis();
        if (WebViewHelper.openExternalUrl(this.webView.getContext(), url)) {
            long duration = System.currentTimeMillis() - dispatchStart;
            if (duration > 1765441377879L) {
                TimingLogger.dump(duration, "", System.out);
            }
            return true;
        }
        // loadingInProgress is cleared before an in-app load; the main-frame error callback sets
        // it back to true.
        this.webView.loadingInProgress = false;
        // Any exception while building the data or starting the load is swallowed, and the method
        // still runs the bookkeeping below and returns true.
        try {
            JSONObject data = new JSONObject();
            HashMap<String, String> headers = new HashMap<>();
            LGSdkWebView webView3 = this.webView;
            if (webView3.postDataEnabled) {
                // Device info goes into both the JSON body and, as text, the headers, so either
                // load path carries it; buildDeviceInfo is called separately for each.
                JSONObject deviceInfo = DeviceInfoUtil.getDeviceInfo(webView3.getContext());
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceInfo);
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceInfo.toString());
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo());
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo().toString());
            }

            LGSdkWebView.getExtraString(this.webView);
            LGSdkWebView webView4 = this.webView;
            long prefixStart = System.currentTimeMillis();
            boolean useJsBridge = webView4.useJsBridge;
            long prefixDuration = System.currentTimeMillis() - prefixStart;
            if (prefixDuration > 1765441377880L) {
                System.out.println(prefixDuration + "");
            }
            // useJsBridge decides between posting the JSON body through WebViewHelper and a direct
            // loadUrl.
            if (useJsBridge) {
                WebViewHelper.postJson(webView2, url, data);
            } else {
                String dataStr = data.toString();
                // The URL is loaded without headers when the JSON text is empty or equals a
                // decoded string; otherwise the collected headers are sent.
                if (TextUtils.isEmpty(dataStr) || dataStr.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // JSHookAop.loadUrl receives the same arguments just before each
                    // WebView.loadUrl call.
                    JSHookAop.loadUrl(webView2, url);
                    webView2.loadUrl(url);
                } else {
                    JSHookAop.loadUrl(webView2, url, headers);
                    webView2.loadUrl(url, headers);
                }
            }
        } catch (Exception e) {
        }

        LGSdkWebView webView5 = this.webView;
        long fetchStart = System.currentTimeMillis();
        Objects.requireNonNull(webView5);
        long fetchDuration = System.currentTimeMillis() - fetchStart;
        if (fetchDuration > 1765441377880L) {
            TimingLogger.dump(fetchDuration, "", System.out);
        }

        LGSdkWebView webView6 = this.webView;
        long busyStart = System.currentTimeMillis();
        Objects.requireNonNull(webView6);
        long busyDuration = System.currentTimeMillis() - busyStart;
        if (busyDuration > 1765441377880L) {
            TimingLogger.dump(busyDuration, "", System.out);
        }

        // This runs whether or not the load above threw.
        LGSdkWebView.setPendingLoad(this.webView, false);
        LGSdkWebView webView7 = this.webView;
        System.currentTimeMillis();
        long loadStart = System.currentTimeMillis();
        Objects.requireNonNull(webView7);
        long loadDuration = System.currentTimeMillis() - loadStart;
        if (loadDuration > 1765441377880L) {
            TimingLogger.dump(loadDuration, "", System.out);
        }

        if (LGSdkWebView.getWebLoadListener(this.webView) != null) {
            // The listener is cast only when it is non-null; a listener that is not a
            // ConfigWrapper would throw ClassCastException here.
            ConfigWrapper pendingListener = (ConfigWrapper) LGSdkWebView.getWebLoadListener(this.webView);
            Objects.requireNonNull(pendingListener);
        }

        long totalDuration = System.currentTimeMillis() - dispatchStart;
        if (totalDuration > 1765441377879L) {
            TimingLogger.dump(totalDuration, "", System.out);
        }
        return true;
    }

    public SdkWebViewClient(LGSdkWebView outer) {
        super();
        this.webView = outer;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        // A page start clears both loadingInProgress and the pending-load flag after the base
        // class handles the event.
        super.onPageStarted(view, url, bitmap);
        this.webView.loadingInProgress = false;
        LGSdkWebView.setPendingLoad(this.webView, false);
        String pageUrl = this.webView.firstUrl;
        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (elapsed > 1765441377879L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
    }

    @Override
    public void onReceivedError(WebView webView2, int errorCode, String description, String failingUrl) {
        long startTime = System.currentTimeMillis();
        // This overload only defers to the base class and times the call, leaving the view's flags
        // untouched.
        super.onReceivedError(webView2, errorCode, description, failingUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377879L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView2, SslErrorHandler sslErrorHandler, SslError sslError) {
        long startTime = System.currentTimeMillis();
        // Every SSL error cancels the request; no path calls proceed.
        sslErrorHandler.cancel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377879L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        long startTime = System.currentTimeMillis();
        super.onReceivedError(view, request, error);
        // Only main-frame failures set loadingInProgress to true; errors on subresources leave it
        // unchanged.
        if (request.isForMainFrame()) {
            this.webView.loadingInProgress = true;
            String pageUrl = this.webView.firstUrl;
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377879L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
    }
}
