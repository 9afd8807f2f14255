/*
 * Handles navigation for the hosting web activity. URLs that WebViewHelper takes over are handed
 * off. Other URLs are reloaded in the same WebView with parameters built from the activity's
 * settings, sent either as request headers or as a JSON POST body. The page lifecycle callbacks
 * reset the activity's upload, file-chooser and loading flags and refresh its back button. When an
 * extra tag is set, a script built from device info and that tag is loaded after each page
 * finishes, and any SSL error cancels the load.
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

import com.app.sdk.major.activity.LGSdkWebActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 自定义Client
 */
public class ActivityWebViewClient extends WebViewClient {

    /**
     * Host activity whose settings (includeDeviceInfo, extraParams, postJsonData, extraTag) drive
     * loading and whose flags the callbacks update; it is fixed at construction.
     */
    public final LGSdkWebActivity activity;

    /**
     * 构造函数
     */
    public ActivityWebViewClient(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Every path returns true, so the WebView never loads the URL on its own. Either the external
     * helper took the URL, or this method issued the load itself. If building the parameters
     * throws, the stack trace is printed, no load is issued, and true is still returned.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        long start = System.currentTimeMillis();
        LGSdkWebActivity.updateBackButtonOf(this.activity);
        // result unused
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A true result means the helper handled the URL, so the method returns early and leaves
        // the upload and file-chooser flags untouched.
        final boolean handled = WebViewHelper.openExternalUrl(this.activity, url);
        if (handled) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1765441377863L) {
                TimingLogger.log(duration, "", System.out);
            }
            return true;
        }
        // Both pending flags are cleared before the URL is reloaded in place.
        LGSdkWebActivity.setUploadPending(this.activity, false);
        LGSdkWebActivity.setFileChooserPending(this.activity, false);

        try {
            // 组装参数
            final JSONObject params = new JSONObject();
            final HashMap<String, String> headers = new HashMap<>();
            //放入用户信息
            if (this.activity.includeDeviceInfo) {
                final JSONObject deviceInfo = DeviceInfoUtil.getDeviceInfo(this.activity.getApplicationContext());
                deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.getUserToken());
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceInfo);
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceInfo.toString());
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo());
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo().toString());
                // result unused
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                final String deviceInfoString = headers.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // 扩展参数字段
            final String extraParams = this.activity.extraParams;
            // extraParams must hold a JSON object. Each of its top-level keys is copied into
            // params and replaces any key of the same name set above. For example, {"a":1} adds
            // a=1. A malformed string throws a JSONException, which is caught below.
            if (extraParams != null && !TextUtils.isEmpty(extraParams)) {
                JSONObject extraJsonObject = new JSONObject(this.activity.extraParams);
                final Iterator<String> keys = extraJsonObject.keys();
                while (keys.hasNext()){
                    String key = keys.next();
                    final Object value = extraJsonObject.get(key);
                    params.put(key, value);
                }

            }
            // 如果不是通过body传送
            if (!this.activity.postJsonData) {
                // The params text decides how the load is made. If it is empty or equals the
                // decoded marker, a plain load is used. Otherwise the URL loads with headers,
                // which carry only the device-info values and never the extra params.
                String jsonString = params.toString();
                if (TextUtils.isEmpty(jsonString) || jsonString.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // The JS bridge hook is called with the same arguments just before the real
                    // WebView load.
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                } else {
                    JSHookAop.loadUrl(webView, url, headers);
                    webView.loadUrl(url, headers);
                }
            } else {
                // With postJsonData set, params travel as the JSON body and the headers map is not
                // used.
                WebViewHelper.postJson(webView, url, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long firstCheckStart = System.currentTimeMillis();
        Objects.requireNonNull(this.activity);
        long firstCheckDuration = System.currentTimeMillis() - firstCheckStart;
        if (firstCheckDuration > 1765441377865L) {
            TimingLogger.log(firstCheckDuration, "", System.out);
        }
        long secondCheckStart = System.currentTimeMillis();
        Objects.requireNonNull(this.activity);
        long secondCheckDuration = System.currentTimeMillis() - secondCheckStart;
        if (secondCheckDuration > 1765441377865L) {
            TimingLogger.log(secondCheckDuration, "", System.out);
        }
        // The loading flag is cleared only after a load has been issued or an error has been
        // caught.
        LGSdkWebActivity.setLoading(this.activity, false);
        System.currentTimeMillis();
        long thirdCheckStart = System.currentTimeMillis();
        Objects.requireNonNull(this.activity);
        long thirdCheckDuration = System.currentTimeMillis() - thirdCheckStart;
        if (thirdCheckDuration > 1765441377865L) {
            TimingLogger.log(thirdCheckDuration, "", System.out);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377863L) {
            TimingLogger.log(duration, "", System.out);
        }
        return true; // the url was loaded here
    }

    /**
     * This overload exists from API 23. Only a main-frame failure sets the file-chooser flag.
     * Failed subresources just refresh the back button.
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        long startTime = System.currentTimeMillis();
        super.onReceivedError(view, request, error);

        LGSdkWebActivity.updateBackButtonOf(this.activity);
        // result unused
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        final boolean isForMainFrame = request.isForMainFrame();
        if (isForMainFrame) {
            LGSdkWebActivity.setFileChooserPending(this.activity, true);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377863L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    /**
     * This legacy overload refreshes the back button and changes no flags.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        long startTime = System.currentTimeMillis();
        super.onReceivedError(view, errorCode, description, failingUrl);

        LGSdkWebActivity.updateBackButtonOf(this.activity);

        long duration = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (duration > 1765441377863L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    /**
     * The three flags are cleared before the back button is refreshed, so each new page starts
     * from a reset state.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        long startTime = System.currentTimeMillis();
        super.onPageStarted(view, url, favicon);

        LGSdkWebActivity.setFileChooserPending(this.activity, false);
        LGSdkWebActivity.setUploadPending(this.activity, false);
        LGSdkWebActivity.setLoading(this.activity, false);
        LGSdkWebActivity.updateBackButtonOf(this.activity);

        long duration = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (duration > 1765441377863L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    /**
     * When extraTag is non-empty, a script is rebuilt and loaded on every finished page, before
     * the back button is refreshed.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        long startTime = System.currentTimeMillis();
        super.onPageFinished(view, url);
        if (!TextUtils.isEmpty(this.activity.extraTag)) {
            StringBuilder innerData = new StringBuilder();
            innerData.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The device-info JSON has one decoded substring replaced before it is nested into the
            // script.
            String jsonString = AppInitializer.buildDeviceInfo().toString();
            innerData.append(jsonString.replace(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
            ));
            // Each newBuilder and appendDecoded step wraps the previous builder's text, so this
            // order sets the nesting. The tag sits inside the second wrapping.
            StringBuilder quoted = TimingLogger.newBuilder(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, innerData));

            StringBuilder builder = TimingLogger.newBuilder(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, quoted))
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(this.activity.extraTag);

            StringBuilder wrapped = TimingLogger.newBuilder(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder));
            StringBuilder first = TimingLogger.newBuilder(TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, wrapped));
            String jsCode = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, first);

            String script = StringDecoder2.decode(new byte[]{}, new byte[]{}) + jsCode;

            JSHookAop.loadUrl(view, script);
            view.loadUrl(script);
        }
        LGSdkWebActivity.updateBackButtonOf(this.activity);
        long duration = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (duration > 1765441377863L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    /**
     * Every SSL error cancels the request, so a page with a failing certificate is never shown.
     * The activity's flags are not touched here.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        long startTime = System.currentTimeMillis();
        handler.cancel();
        long timeElapsed = System.currentTimeMillis() - startTime;
        if (timeElapsed > 1765441377863L) {
            TimingLogger.log(timeElapsed, "", System.out);
        }
    }
}
