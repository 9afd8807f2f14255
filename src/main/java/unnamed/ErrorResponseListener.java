package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/** A failed upload: the statistics worker puts the sent events back to be uploaded again. */
public final class ErrorResponseListener implements Response.ErrorListener {
    public final AbstractEventSource source;
    public final JSONObject stats;

    public ErrorResponseListener(AbstractEventSource source, JSONObject stats) {
        this.source = source;
        this.stats = stats;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StatsTaskHandler worker = AbstractEventSource.getDispatcher(source).worker;
        worker.handler.sendMessage(worker.handler.obtainMessage(102, stats));
    }
}
