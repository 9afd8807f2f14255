package com.bytedance.sdk.pai.proguard.net;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.INetConfig;
import com.bytedance.idl.api.service.INetClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Builds the AI SDK's HTTP client and the fields sent with every AI request. */
public final class NetClientFactory {
    private NetClientFactory() {
    }

    /** An OkHttp client for the AI server (the host's client when its net config gives one). */
    public static INetClient createClient() {
        INetConfig config = AISdkManager.getInstance().getNetConfig();
        OkHttpClient fromConfig = config == null ? null : config.getOkhttpClient();
        final OkHttpClient base = fromConfig != null ? fromConfig : new OkHttpClient();
        return (request, timeoutMillis) ->
                base.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build().newCall(request).execute();
    }

    /** The host's common parameters (app, device, version ...) added to each request. */
    public static Map<String, String> getCommonFields() {
        INetConfig config = AISdkManager.getInstance().getNetConfig();
        Map<String, String> params = config == null ? null : config.getCommonParams();
        return params == null ? new HashMap<String, String>() : params;
    }
}
