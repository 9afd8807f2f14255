package com.bytedance.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ByteDance RPC library: lets an interceptor change an outgoing call (base address,
 * query parameters, body fields, headers) before it is sent.
 */
public class RpcRequestModifier {
    private String baseUrl;
    private final Map<String, String> queries = new LinkedHashMap<>();
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void addQuery(String name, String value) {
        queries.put(name, value);
    }

    public void addField(String name, String value) {
        fields.put(name, value);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getQueries() {
        return queries;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
