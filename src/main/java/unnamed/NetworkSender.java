/*
 * Sends one batch as a form POST of data_list and a gzip flag of 1 or 0, and reports the outcome
 * as a status code without reading the response body.
 */
package unnamed;

import android.text.TextUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Posts gzipped, Base64-encoded analytics events to the analytics server as a form (data_list, gzip). */
public final class NetworkSender {
    public static final NetworkSender instance = new NetworkSender();

    /** Returns the HTTP status, or -1 when the post could not be made. */
    public static int send(String serverUrl, String gzipData, String flag, String rawData, boolean debug, boolean gzip) {
        // A missing server address or an empty payload returns -1 without opening a connection,
        // the same value returned for any exception.
        if (TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(gzipData)) {
            return -1;
        }
        HttpURLConnection conn = null;
        try {
            // URL-encoding keeps the Base64 characters +, / and = from being read as form syntax.
            String form = "data_list=" + URLEncoder.encode(gzipData, "UTF-8") + "&gzip=" + (gzip ? 1 : 0);
            conn = (HttpURLConnection) new URL(serverUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Any status is returned as it is, error codes included; once opened, the connection
            // is disconnected in finally on every path.
            return conn.getResponseCode();
        } catch (Exception e) {
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
