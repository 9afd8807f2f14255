/*
 * Static helpers for Android WebView pages: they configure a WebView and record it in a
 * weak-reference list, post a JSON envelope, evaluate script in a DWebView, route URLs to outside
 * activities, forward log text onto MessageBus, and detach and destroy a view. The only state the
 * methods share is the webViews list, which only setupWebView touches, under the class lock. Each
 * method times itself with System.currentTimeMillis and passes the elapsed milliseconds to
 * TimingLogger.dump only when they exceed a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Weak references let listed WebViews be garbage collected once nothing else holds them; the
     * list is created lazily in setupWebView.
     */
    public static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Removes the view from its parent before destroy so the layout no longer holds a destroyed
     * view; a null view skips straight to the timing check.
     */
    public static void destroyView(WebView wv) {
        long s, e;
        s = System.currentTimeMillis();
        if (wv != null) {
            ViewGroup parent = (ViewGroup) wv.getParent();
            if (parent != null) {
                parent.removeView(wv);
            }
            wv.removeAllViews();
            wv.destroy();
        }
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
    }

    /**
     * Inserts the non-null params just after the first character of the first match of a decoded
     * marker, joined by a decoded separator; String params are first passed through
     * TimingLogger.formatArg with a decoded prefix. For example, if the marker starts at index 3
     * of a 6-character format, characters 0 to 3 are kept, the params follow, then characters 4
     * and 5. A null format throws NullPointerException at trim, and a blank format or one without
     * the marker comes back unchanged.
     */
    public static String format(String format, Object... params) {
        long s, e;
        s = System.currentTimeMillis();
        if (!TextUtils.isEmpty(format.trim())) {
            int start = format.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (start != -1) {
                StringBuffer sb = new StringBuffer();
                sb.append(format.substring(0, start + 1));
                // count puts the separator between params but not before the first one; skipped
                // null params are not counted.
                int count = 0;
                for (Object p : params) {
                    if (p == null) {
                        continue;
                    }
                    if (p instanceof String) {
                        p = TimingLogger.formatArg(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .append(p));
                    }
                    if (count == 0) {
                        sb.append(p);
                    } else {
                        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        sb.append(p);
                    }
                    count++;
                }
                sb.append(format.substring(start + 1, format.length()));
                format = sb.toString();
            }
        }
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
        return format;
    }

    public static void postJson(WebView wv, String url, JSONObject data) {
        long s, e;
        s = System.currentTimeMillis();
        // The envelope holds two decoded keys set to 0 and data under a third key; a JSONException
        // from put is printed and the post still goes out with whatever keys were already set.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception err) {
            err.printStackTrace();
        }
        // getBytes uses the platform default charset.
        byte[] postData = json.toString().getBytes();
        JSHookAop.postUrl(wv, url, postData);
        wv.postUrl(url, postData);
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
    }

    /**
     * Returns false for either of two decoded prefixes, leaving those URLs to the caller, and
     * returns true for four other prefixes without launching anything. For any other URL it tries
     * to start an activity with a decoded Intent action. Any exception from startActivity, such as
     * no matching activity, is swallowed and true is still returned. A null url throws at
     * startsWith.
     */
    public static boolean openExternalUrl(Context context, String url) {
        long s, e;
        s = System.currentTimeMillis();
        if (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            e = System.currentTimeMillis();
            if (e - s > 1765441377837L) {
                TimingLogger.dump(e - s, "", System.out);
            }
            return false;
        }
        // inner times only the prefix check, apart from the whole-method timing that started at s.
        long inner = System.currentTimeMillis();
        boolean useApp = (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                || (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || (url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
        e = System.currentTimeMillis();
        if (e - inner > 1765441377837L) {
            TimingLogger.dump(e - inner, "", System.out);
        }
        if (useApp) {
            e = System.currentTimeMillis();
            if (e - s > 1765441377837L) {
                TimingLogger.dump(e - s, "", System.out);
            }
            return true;
        }
        try {
            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception err) {
        }
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
        return true;
    }

    /**
     * Non-null output is wrapped with its level in a LogMessage and posted on the default
     * MessageBus; null output is dropped.
     */
    public static void logMessage(int level, String output) {
        long s, e;
        s = System.currentTimeMillis();
        if (output == null) {
            e = System.currentTimeMillis();
            if (e - s > 1765441377837L) {
                TimingLogger.dump(e - s, "", System.out);
            }
            return;
        }
        LogMessage msg = new LogMessage(level, output);
        MessageBus.getDefault().post(msg);
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
    }

    /**
     * Returns without changes for a null view or context. Otherwise it applies the settings,
     * records the view in webViews and sets the mixed-content mode last.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setupWebView(Context context, WebView wv, boolean isDebug) {
        long s, e;
        s = System.currentTimeMillis();
        if (wv == null || context == null) {
            e = System.currentTimeMillis();
            if (e - s > 1765441377837L) {
                TimingLogger.dump(e - s, "", System.out);
            }
            return;
        }
        // getDir below runs on the application context, whatever kind of context the caller
        // passed.
        context = context.getApplicationContext();
        // debug
        WebView.setWebContentsDebuggingEnabled(isDebug);
        wv.setWebChromeClient(new WebChromeClient());
        WebSettings ws = wv.getSettings();
        // A null WebSettings returns early, but the debugging flag and chrome client have already
        // been set by then.
        if (ws == null) {
            e = System.currentTimeMillis();
            if (e - s > 1765441377837L) {
                TimingLogger.dump(e - s, "", System.out);
            }
            return;
        }
        // webview settings
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setAllowFileAccess(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setSupportMultipleWindows(false);
        // The database storage API is enabled
        ws.setDatabaseEnabled(true);
        // getDir creates the private directory if it is missing, and its path becomes the WebView
        // database path.
        String dir = context.getDir(StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE)
                .getPath();
        ws.setDatabasePath(dir);
        // Enable location
        ws.setGeolocationEnabled(true);
        ws.setTextZoom(100);
        // file URLs may not access other origins
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setAllowFileAccessFromFileURLs(false);
        // track live WebViews through weak references
        long s1 = System.currentTimeMillis();
        // The scan collects null and cleared entries until it meets wv. If wv is already listed
        // the loop breaks and nothing is removed, so stale entries stay until a new view is added.
        // Otherwise the collected entries are dropped and wv is appended, so this method never
        // lists a view twice.
        synchronized (WebViewHelper.class) {
            try {
                if (webViews == null) {
                    webViews = new ArrayList<WeakReference<WebView>>();
                }
                ArrayList<WeakReference<WebView>> removed = new ArrayList<>();
                boolean found = false;
                for (WeakReference<WebView> item : webViews) {
                    if (item == null) {
                        removed.add(item);
                        continue;
                    }
                    if (item.get() == null) {
                        removed.add(item);
                        continue;
                    }
                    if (item.get() == wv) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    webViews.removeAll(removed);
                    webViews.add(new WeakReference<WebView>(wv));
                }
            } finally {
                e = System.currentTimeMillis();
                if (e - s1 > 1765441377837L) {
                    TimingLogger.dump(e - s1, "", System.out);
                }
            }
        }
        // https 解决方案
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        long s2 = System.currentTimeMillis();
        e = System.currentTimeMillis();
        if (e - s2 > 1765441377837L) {
            TimingLogger.dump(e - s2, "", System.out);
        }
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
    }

    /**
     * A null DWebView, a null script or a blank script is skipped; exceptions from
     * evaluateJavascript are printed and not rethrown.
     */
    public static void evaluateJs(DWebView dWebView, String js) {
        long s, e;
        s = System.currentTimeMillis();
        if (dWebView == null || js == null) {
            e = System.currentTimeMillis();
            if (e - s > 1765441377837L) {
                TimingLogger.dump(e - s, "", System.out);
            }
            return;
        }
        try {
            if (!TextUtils.isEmpty(js.trim())) {
                dWebView.evaluateJavascript(js);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        e = System.currentTimeMillis();
        if (e - s > 1765441377837L) {
            TimingLogger.dump(e - s, "", System.out);
        }
    }

}
