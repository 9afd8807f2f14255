package com.alralin.sdk.ai_common.api;

import org.json.JSONObject;

/** Where the AI SDK reports its events. */
public interface INetAppLog {
    void track(String eventName, JSONObject properties);
}
