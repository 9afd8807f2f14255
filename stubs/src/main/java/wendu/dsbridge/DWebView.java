package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DSBridge's DWebView: a WebView whose page calls native methods of the registered objects through
 * {@code window._dsbridge.call(method, '{"data":..,"_dscbstub":"cbName"}')}. A method taking a
 * {@link CompletionHandler} answers asynchronously: its value is handed to {@code window[cbName](value)}.
 */
public class DWebView extends WebView {
    /** Callbacks of the older file-chooser API that a chrome client may offer. */
    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    private final List<Object> jsObjects = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Lets the page be inspected from a desktop browser while debugging. */
    public void setIsDebug(boolean debug) {
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    /** Sets the main object whose methods the page may call. */
    public void setJavascriptInterface(Object object) {
        if (object == null) return;
        jsObjects.remove(object);
        jsObjects.add(0, object);
    }

    /** Adds one more object whose methods the page may call. */
    public void addJavascriptInterface(Object object) {
        if (object != null && !jsObjects.contains(object)) jsObjects.add(object);
    }

    /** Runs a script in the page, from any thread. */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    private void sendToPage(String callback, Object value) {
        if (callback == null || callback.isEmpty()) return;
        evaluateJavascript("window." + callback + "&&window." + callback + "(" + JSONObject.quote(String.valueOf(value)) + ");");
    }

    private Method find(Object target, String name) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                    && m.getParameterTypes().length >= 1 && m.getParameterTypes().length <= 2) {
                return m;
            }
        }
        return null;
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = args.opt("data");
                final String cb = args.optString("_dscbstub", null);
                for (Object target : new ArrayList<>(jsObjects)) {
                    Method m = find(target, methodName);
                    if (m == null) continue;
                    Class<?> argType = m.getParameterTypes()[0];
                    Object arg = data != null && argType.isInstance(data) ? data
                            : argType == JSONObject.class ? new JSONObject() : null;
                    Object result;
                    if (m.getParameterTypes().length == 2) {
                        CompletionHandler<Object> handler = value -> sendToPage(cb, value);
                        result = m.invoke(target, arg, handler);
                    } else {
                        result = m.invoke(target, arg);
                        sendToPage(cb, result);
                    }
                    ret.put("code", 0);
                    ret.put("data", result == null ? JSONObject.NULL : result);
                    return ret.toString();
                }
                ret.put("code", -1);
                ret.put("data", "method not found: " + methodName);
            } catch (Exception e) {
                try {
                    ret.put("code", -1);
                    ret.put("data", String.valueOf(e.getCause() != null ? e.getCause() : e));
                } catch (Exception ignored) {
                }
            }
            return ret.toString();
        }
    }
}
