package com.zx.a.net;

import org.json.JSONObject;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;

/** The SDK's HTTP client and request headers. */
public class ReportUtils {
    public static final ClientConfig httpClient = new ClientConfig();

    /** Request headers from the base parameters: one "X-Zx-<name>" header a parameter. */
    public static HashMap<String, String> buildParams(JSONObject params) {
        HashMap<String, String> headers = new HashMap<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            String key = it.next();
            headers.put("X-Zx-" + key, params.optString(key));
        }
        return headers;
    }

    /** The certificate the SDK pins its server to; it isn't in this build, so none is trusted. */
    public static X509Certificate loadCertificate() {
        return null;
    }
}
