/*
 * Copies a header map onto a connection, skipping a null map, and turns a response stream into an
 * HttpResponse holding the status and the body as UTF-8 text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Connection helpers of HttpRequestTask: request headers, and reading an answer's body. */
public final class Network {
    private Network() {
    }

    public static void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers == null) return;
        for (Map.Entry<String, String> e : headers.entrySet()) {
            connection.setRequestProperty(e.getKey(), e.getValue());
        }
    }

    public static HttpResponse readResponse(InputStream in, int code) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is closed in finally, so it is released even when a read fails.
        try {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } finally {
            in.close();
        }
        HttpResponse response = new HttpResponse(code);
        // The whole body is buffered before decoding, so a multi-byte UTF-8 character split across
        // reads stays intact.
        response.message = new String(out.toByteArray(), StandardCharsets.UTF_8);
        return response;
    }
}
