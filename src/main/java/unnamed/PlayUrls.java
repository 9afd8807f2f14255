/*
 * Reads the main and backup play URLs from JSON into fields and collects the non-empty ones into
 * urls, main first.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlayUrls {
    public String mainPlayUrl;
    public String backupPlayUrl;
    public String[] urls;

    public void parseUrls(JSONObject jsonObject) {
        ArrayList list = new ArrayList();
        // optString yields an empty string for a missing key, so an absent URL is skipped and urls
        // may end up with length zero.
        mainPlayUrl = jsonObject.optString("main_play_url");
        if (!TextUtils.isEmpty(mainPlayUrl)) {
            list.add(mainPlayUrl);
        }
        backupPlayUrl = jsonObject.optString("backup_play_url");
        if (!TextUtils.isEmpty(backupPlayUrl)) {
            list.add(backupPlayUrl);
        }
        this.urls = new String[list.size()];
        list.toArray(this.urls);
    }
}
