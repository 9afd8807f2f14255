package com.alralin.sdk.ai_common.api;

import com.alralin.sdk.ai_common.api.model.RetryCfg;

import java.util.Map;

import okhttp3.OkHttpClient;

/** Network setup the host app gives the AI SDK: server, site, common parameters, retries, keys. */
public interface INetConfig {
    String getHost();

    String getSiteId();

    boolean isDebugMode();

    INetAppLog getNetAppLog();

    Map<String, String> getCommonParams();

    Map<String, String> getWSCommonParams();

    RetryCfg getRetryCfg();

    OkHttpClient getOkhttpClient();

    String getSecureKey();

    String getSdkName();
}
