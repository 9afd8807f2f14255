package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A news action whose server check failed goes on as one that was not checked (as AdSettings does locally). */
public class NewsReportErrorListener implements Response.ErrorListener {
    private final int action;
    private final String url;

    public NewsReportErrorListener(int action, String url) {
        this.action = action;
        this.url = url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DisplayUtil2.showNewsItem(action, url, true, false);
    }
}
