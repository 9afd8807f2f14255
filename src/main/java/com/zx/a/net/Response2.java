/*
 * HTTP response value assembled through its nested Builder. build checks that a request, a
 * non-negative code and a message are set before constructing. header joins all values stored
 * under one name, and close forwards to the body.
 */
package com.zx.a.net;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder2;

public class Response2 implements Closeable {

    public final HttpRequest request;
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final ResponseBody2 body;

    public Response2(Builder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        // Shallow copy: the map is new, but its value lists are shared with the builder.
        this.headers = new HashMap<>(builder.headers);
        this.body = builder.body;
    }

    /**
     * Returns null for an unknown name; lookup is an exact HashMap key match. Otherwise each value
     * is followed by the decoded separator and the last two characters are deleted, e.g. values
     * "a","b" give "a", separator, "b". An empty value list leaves the builder empty, so delete
     * starts at -2 and throws.
     */
    public String header(String name) {
        List<String> values;
        if ((values = headers.get(name)) == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            builder.append(value);
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Drop the trailing separator
        builder.delete(builder.length() - 2, builder.length());
        return builder.toString();
    }

    @Override
    public void close() {
        ResponseBody2 current = body;
        if (current == null) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        current.close();
    }

    public static class Builder {

        public HttpRequest request;
        public int code;
        public String message;
        public Map<String, List<String>> headers;
        public ResponseBody2 body;

        /**
         * Code starts at -1 so build rejects a builder whose code was never set.
         */
        public Builder() {
            code = -1;
            headers = new HashMap<>();
        }

        /**
         * Copies an existing response, including a new header map, so edits to this builder do not
         * change that response's map.
         */
        public Builder(Response2 response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = new HashMap<>(response.headers);
            this.body = response.body;
        }

        /**
         * Checks run in order: request, then code (the message includes the bad value), then
         * message; body may stay null.
         */
        public Response2 build() {
            if (request == null) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (code < 0) {
                throw new IllegalStateException(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(code).toString());
            } else if (message == null) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return new Response2(this);
        }

    }

}
