package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/** Plain blocking HTTP calls. */
public class VerifyUtils {
    /** Indexed by Volley's Request.Method codes (GET = 0, POST = 1, ...). */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};

    /** Sends body (may be null) with the headers and answers the response text; an HTTP error throws. */
    public static String request(int method, String url, HashMap<String, String> headers, byte[] body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(METHODS[method]);
            Network.applyHeaders(conn, headers);
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            return Network.readResponse(conn.getInputStream(), conn.getResponseCode()).message;
        } finally {
            conn.disconnect();
        }
    }
}
