package com.bytedance.sdk.pai.proguard.af;

import android.os.Build;

import com.bytedance.sdk.pai.core.PaiConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/** The AI SDK's network base: its shared OkHttp client and the common request parameters. */
public final class c {
    private static final c INSTANCE = new c();
    public final OkHttpClient okHttpClient = new OkHttpClient();

    public static c a() {
        return INSTANCE;
    }

    /** Common parameters of HTTP requests. */
    public static Map<String, String> f() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        params.put("device_model", String.valueOf(Build.MODEL));
        params.put("app_id", PaiConfig.appId);
        return params;
    }

    /** Common parameters of WebSocket connections. */
    public static Map<String, String> g() {
        Map<String, String> params = f();
        params.put("siteid", PaiConfig.siteId);
        return params;
    }
}
