/*
 * Sends byte payloads to the APM server over HttpURLConnection, optionally gzip-compressed, and
 * turns the reply into a Response. post and report encode a string as UTF-8 and call send with no
 * size limit. send rereads the host setting on each call, and flushReports does nothing because
 * each report goes out in the calling thread.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Posts monitoring and crash reports to the APM server. The server address in the given URL is replaced by the
 * setting "apm.server.url" when it is set.
 */
public final class ApmReporter {
    /**
     * Any URL starting with this prefix has it swapped for host in send; other URLs go out
     * unchanged.
     */
    public static final String DEFAULT_HOST = "https://apmplus.volces.com";

    public enum Encoding { GZIP, NONE }

    /** Result of one post: code 0 when the server took the report, else the HTTP status (-1 when none). */
    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    /**
     * Volatile, so a host written by initialize on one thread is seen by send on another.
     */
    private static volatile String host = DEFAULT_HOST;

    public static void initialize() {
        // Falls back to DEFAULT_HOST when the property is unset.
        host = System.getProperty("apm.server.url", DEFAULT_HOST);
    }

    public static void prepare() {
        initialize();
    }

    public static void flushReports() {
        // reports are posted as they are made: nothing waits here
    }

    public static Response post(String url, String body, boolean gzip) {
        // Long.MAX_VALUE turns off send's size check, since an array length can never exceed it.
        return send(Long.MAX_VALUE, url, body.getBytes(StandardCharsets.UTF_8), gzip ? Encoding.GZIP : Encoding.NONE,
                "application/json; charset=utf-8", true);
    }

    /**
     * The Response, failures included, is dropped.
     */
    public static void report(String url, String body, boolean gzip) {
        post(url, body, gzip);
    }

    public static Response send(long maxSize, String url, byte[] data, Encoding encoding, String contentType, boolean post) {
        // A null payload or one over maxSize returns code -1 with no body before any connection is
        // opened, e.g. maxSize 1024 with 2000 bytes.
        if (data == null || data.length > maxSize) {
            return new Response(-1, null);
        }
        HttpURLConnection conn = null;
        try {
            // Rereading the setting here means a changed property takes effect on the next send.
            initialize();
            // A URL of DEFAULT_HOST followed by a path keeps that path and takes host as its
            // prefix.
            String target = url.startsWith(DEFAULT_HOST) ? host + url.substring(DEFAULT_HOST.length()) : url;
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(post ? "POST" : "GET");
            conn.setRequestProperty("Content-Type", contentType);
            if (post) {
                byte[] payload = data;
                // Closing the GZIPOutputStream at the end of the try block writes the gzip
                // trailer, so toByteArray must come after it.
                if (encoding == Encoding.GZIP) {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                        gz.write(data);
                    }
                    payload = zipped.toByteArray();
                    conn.setRequestProperty("Content-Encoding", "gzip");
                }
                // setDoOutput must come before getOutputStream; for a GET no body is written and
                // data is ignored.
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(payload);
                }
            }
            int status = conn.getResponseCode();
            // Statuses of 400 and above carry their body in the error stream, which can be null,
            // hence the null check.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            // Any 2xx status maps to code 0, e.g. 204 gives 0 while 302 or 500 keep their status.
            return new Response(status / 100 == 2 ? 0 : status, out.toString("UTF-8"));
        } catch (Exception e) {
            // URL, network or I/O errors return -1 with the exception's text as the body.
            return new Response(-1, String.valueOf(e));
        } finally {
            // Runs on success and failure alike, so the connection is released either way.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
