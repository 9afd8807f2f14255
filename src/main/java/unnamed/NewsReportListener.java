package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** The server's verdict on a news action that AdSettings.requestNews sent: handed to DisplayUtil2.showNewsItem. */
public class NewsReportListener implements Response.Listener<JSONObject> {
    private final int action;
    private final String url;

    public NewsReportListener(int action, String url) {
        this.action = action;
        this.url = url;
    }

    @Override
    public void onResponse(JSONObject response) {
        DisplayUtil2.showNewsItem(action, url, response == null || response.optBoolean("allowed", true), true);
    }
}
