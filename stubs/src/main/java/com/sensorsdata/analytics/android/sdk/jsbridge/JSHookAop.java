package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

import java.util.Map;

/** Stand-in for the SensorsData H5 bridge hooks: each call is passed on to the web view's own method. */
public class JSHookAop {
    public static void loadUrl(View webView, String url) {
        invoke(webView, "loadUrl", new Class<?>[]{String.class}, url);
    }

    public static void loadUrl(View webView, String url, Map<String, String> headers) {
        invoke(webView, "loadUrl", new Class<?>[]{String.class, Map.class}, url, headers);
    }

    public static void postUrl(View webView, String url, byte[] postData) {
        invoke(webView, "postUrl", new Class<?>[]{String.class, byte[].class}, url, postData);
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        invoke(webView, "loadDataWithBaseURL", new Class<?>[]{String.class, String.class, String.class, String.class, String.class},
                baseUrl, data, mimeType, encoding, historyUrl);
    }

    private static void invoke(View webView, String name, Class<?>[] types, Object... args) {
        if (webView == null) {
            return;
        }
        try {
            webView.getClass().getMethod(name, types).invoke(webView, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
