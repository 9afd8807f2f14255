package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's settings as the server and the build give them: per-network app ids and keys, and JSON texts of extra
 * settings that {@link #resolveValue} reads.
 */
public class AppSettings {
    /** JSON text of the settings handed to the ad networks (their keys, e.g. the bid price key). */
    public String agent;
    /** Baidu's app SID. */
    public String appSid;

    public String getAppSid() {
        return appSid;
    }

    /**
     * The value of key in the JSON object text source; when that value is a list, its index-th entry (from 1).
     * Null when source is empty, not JSON, or has no such key.
     */
    public String resolveValue(String source, String key, int index) {
        if (TextUtils.isEmpty(source) || key == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(source);
            if (!json.has(key)) {
                return null;
            }
            JSONArray list = json.optJSONArray(key);
            if (list != null) {
                return index >= 1 && index <= list.length() ? list.optString(index - 1) : null;
            }
            return json.optString(key);
        } catch (Exception e) {
            return null;
        }
    }
}
