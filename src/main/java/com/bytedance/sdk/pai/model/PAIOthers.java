package com.bytedance.sdk.pai.model;

import java.util.HashMap;
import java.util.Map;

/** Extra values that come with an AI result (e.g. the request id). */
public class PAIOthers {
    public Map<String, Object> others = new HashMap<>();

    public Map<String, Object> getOthers() {
        return others;
    }

    public PAIOthers setRequestId(String requestId) {
        others.put("request_id", requestId);
        return this;
    }
}
