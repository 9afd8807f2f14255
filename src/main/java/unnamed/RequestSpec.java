/*
 * Describes an HTTP request built from a Builder that validates header names and values before
 * storing them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestSpec {
    public Map<String, String> headers = new HashMap<>();
    public String url;
    public String method;
    public int timeoutMs = 3000;
    public byte[] body;

    public RequestSpec(Builder builder) {
        this.url = builder.url;
        // The method is fixed to POST and the timeout keeps its 3000 ms default, since the builder
        // carries neither.
        this.method = "POST";
        // putAll copies the builder's entries, so headers added to the builder later do not reach
        // this spec.
        headers.putAll(builder.headers);
        this.body = builder.body;
    }

    public static class Builder{
        public String url;

        public Map<String, String> headers = new HashMap<>();

        public byte[] body;

        /**
         * A non-null body adds a JSON content type and a length equal to its byte count, so a
         * 12-byte body gives "12"; a null body adds no headers.
         */
        public Builder setBody(byte[] body){
            this.body = body;
            if (this.body != null) {
                addHeader("Content-Type", "application/json");
                addHeader("Content-Length", String.valueOf(body.length));
            }
            return this;
        }

        /**
         * Names must be non-empty, values non-null, and every char of both must lie in 0x20 to
         * 0x7E; a tab in "a\tb" fails at index 1. A repeated name replaces the earlier value.
         */
        public Builder addHeader(String name, String value) {
            if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
            for (int i = 0, length = name.length(); i < length; i++) {
                char c = name.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    throw new IllegalArgumentException(CuidUtil.format(
                            "Unexpected char %#04x at %d in header name: %s", c, i, name));
                }
            }
            if (value == null) throw new IllegalArgumentException("value == null");
            for (int i = 0, length = value.length(); i < length; i++) {
                char c = value.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    throw new IllegalArgumentException(CuidUtil.format(
                            "Unexpected char %#04x at %d in %s value: %s", c, i, name, value));
                }
            }
                headers.put(name, value);
            return this;
        }
    }

}
