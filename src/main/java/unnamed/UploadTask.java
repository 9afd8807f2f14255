package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends one report: the reporter's common fields plus the given ones, under the given key. */
public final class UploadTask implements Runnable {
    public final EventReporter6 owner;
    public final String postId;
    public final JSONObject params;

    public UploadTask(EventReporter6 owner, String postId, JSONObject params) {
        this.owner = owner;
        this.postId = postId;
        this.params = params;
    }

    @Override
    public void run() {
        JSONObject report = params;
        try {
            report = owner.buildReport(postId, params);
        } catch (JSONException ignore) {
            // the given fields are still sent
        }
        AnalyticsManager.getInstance(AppInitializer.getApplication()).track(postId, report);
    }
}
