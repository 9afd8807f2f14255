package com.bytedance.sdk.pai.proguard.e;

import java.util.Map;

/** Raw HTTP response of an RPC call: status, headers and body text. */
public class h {
    public final int code;
    public final Map<String, String> headers;
    public final String body;

    public h(int code, Map<String, String> headers, String body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
