package com.zx.a.net;

import org.json.JSONException;
import org.json.JSONObject;

import javax.crypto.SecretKey;

/** What every request to the SDK server carries: the app, the SDK session and the session key. */
public class BaseApi {
    public static SecretKey secretKey;

    public static JSONObject getBaseParams() throws JSONException {
        SessionInfo session = SessionInfo.InstanceHolder.instance;
        return new JSONObject()
                .put("pkg", AppConfig.packageName)
                .put("version", AppConfig.versionName)
                .put("buildTag", AppConfig.buildTag)
                .put("requestId", session.requestId)
                .put("session", session.counter)
                .put("time", System.currentTimeMillis());
    }

    public static JSONObject payload() throws JSONException {
        return getBaseParams();
    }
}
