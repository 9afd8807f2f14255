package com.bytedance.sdk.pai.proguard.net;

import java.util.Map;

/** Headers of the HTTP reply an RPC call got (attached to a failed call's exception). */
public class RpcResponse {
    private final Map<String, String> headers;

    public RpcResponse(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
