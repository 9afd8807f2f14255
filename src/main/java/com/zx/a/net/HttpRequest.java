/*
 * Holds one request built from a RequestBuilder. The builder starts with GET and an empty header
 * map, and it can also be seeded from an existing request to make a changed copy. Both directions
 * copy the header map, so later changes to a builder do not reach an already built request.
 */
package com.zx.a.net;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/** A request of the SDK's HTTP client. */
public class HttpRequest {
    public final URL url;
    public final String method;
    public final HashMap<String, String> headers;
    public final RequestBody2 body;
    public final String extra;

    public HttpRequest(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new HashMap<>(builder.headers);
        this.body = builder.body;
        this.extra = builder.extra;
    }

    public static class RequestBuilder {
        public URL url;
        public String method;
        public HashMap<String, String> headers = new HashMap<>();
        public RequestBody2 body;
        public String extra;

        public RequestBuilder() {
            method = "GET";
        }

        public RequestBuilder(HttpRequest request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = new HashMap<>(request.headers);
            this.body = request.body;
            this.extra = request.extra;
        }

        public RequestBuilder setUrl(String url) {
            try {
                this.url = new URL(url);
            } catch (MalformedURLException e) {
                // A malformed URL fails at once with IllegalArgumentException, carrying the
                // MalformedURLException as its cause.
                throw new IllegalArgumentException("bad url: " + url, e);
            }
            return this;
        }
    }
}
