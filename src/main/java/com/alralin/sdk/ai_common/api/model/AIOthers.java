package com.alralin.sdk.ai_common.api.model;

import java.util.HashMap;
import java.util.Map;

/** Extra values that come with an AI result (e.g. the request id). */
public class AIOthers {
    public Map<String, Object> others = new HashMap<>();

    public Map<String, Object> getOthers() {
        return others;
    }

    public AIOthers setRequestId(String requestId) {
        others.put("request_id", requestId);
        return this;
    }
}
