/*
 * Wraps a URLConnection opened from a URL string, turns off redirect following for HTTP, and
 * exposes the status code, the header fields and a close that ignores IO errors.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlFetcher
        implements Tagged {
    public URLConnection connection;

    public UrlFetcher(String urlString) throws IOException {
        URL url = new URL(urlString);
        connection = url.openConnection();
        // With redirects off, a 3xx response comes back to the caller as it is instead of being
        // followed.
        if (connection instanceof HttpURLConnection)
            ((HttpURLConnection) connection).setInstanceFollowRedirects(false);
    }

    public int getResponseCode2() throws IOException {
        // Connections that are not HTTP report 0 instead of a status code.
        return (connection instanceof HttpURLConnection) ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    public void close2() {
        try {
            // Closing goes through getInputStream, which opens the stream if needed; any
            // IOException it throws, including for an HTTP error status, is ignored.
            connection.getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    public static class FetcherFactory implements ConnectionFactory {

    }
}
