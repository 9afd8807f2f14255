/*
 * Captures one HTTP request (its connection, URL, JSON body, label, method code and time) and
 * turns it into a JSON object on demand. Headers are read from the connection's request properties
 * only when toJson runs, not at construction.
 */
package unnamed;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequestRecord implements JsonSourceHolder.JsonSource {

    public final String url;

    public final JSONObject data;

    public final String label;

    public final HttpURLConnection connection;

    public final byte method;

    public final long time;

    public final AppInfo2 appInfo;

    @Override
    public Object toJson() {
        JSONObject json = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            // Headers are read before any field is put, so if this throws (HttpURLConnection
            // throws IllegalStateException once connected), the returned object is empty.
            Map<String, List<String>> map = this.connection.getRequestProperties();
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    // A header with several values becomes one comma-joined string, e.g. values a
                    // and b give "a,b".
                    String value = TextUtils.join(",", entry.getValue());
                    header.put(entry.getKey(), value);
                }
            }
            json.put("appId", this.appInfo.pendingKeys.limit);
            json.put("", this.label);
            json.put("url", this.url);
            json.put("data", this.data);
            json.put("header", header);
            // The byte code is widened to int, so its sign is kept, e.g. -1 stays -1.
            json.put("method", (int) this.method);
            json.put("time", this.time);
        } catch (Throwable ignored) {
        }
        return json;
    }

    public HttpRequestRecord(AppInfo2 appInfo,
                      HttpURLConnection connection,
                      String label,
                      String url, JSONObject data,
                      byte method,
                      long time) {
        this.appInfo = appInfo;
        this.connection = connection;
        this.label = label;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }
}
