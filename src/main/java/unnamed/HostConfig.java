/*
 * Loads video host settings from a private SharedPreferences file when constructed: a buffer
 * timeout, two JSON host lists and a host-selection flag. The index and counter fields keep their
 * initial values here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class HostConfig {
    public Context appContext;
    public int bufferTimeout;
    public boolean hostSelect;
    public JSONArray hostList;
    public JSONArray hostListV2;
    public SharedPreferences prefs;

    public int hostIndex = 0;
    public int selectedHostIndex = -1;
    public int hostV2Index = -1;
    public int lastIndex = -1;
    public int retryTimes = 0;
    public int failCount = 0;

    public HostConfig(Context context) throws JSONException {
        // Holds the application context rather than the caller's context, so the reference is not
        // tied to the caller's lifetime.
        this.appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences("com.video.ttvideosetting", Context.MODE_PRIVATE);
        // Defaults to 30 when the key is absent.
        this.bufferTimeout = prefs.getInt("buffer_timeout", 30);

        String hostListStr = prefs.getString("byte_vod_host", null);
        String hostListV2Str = prefs.getString("byte_vod_host_v2", null);
        // Missing or empty strings leave the lists null. A malformed first string stops parsing,
        // so hostListV2 also stays null in that case.
        try {
            if (!TextUtils.isEmpty(hostListStr)) {
                hostList = new JSONArray(hostListStr);
            }
            if (!TextUtils.isEmpty(hostListV2Str)) {
                hostListV2 = new JSONArray(hostListV2Str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Read after the try block, so a parse failure does not skip it.
        hostSelect = prefs.getBoolean("host_select", false);
    }
}
