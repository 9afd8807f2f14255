/*
 * A Volley success listener for a scene sync. It only forwards the server's JSON to the success
 * listener it was given, and does nothing when that listener is null.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** The answer to a scene sync posted by UploadTask2: hands the server's JSON to the sync's listener. */
public final class ResponseHandler3 implements Response.Listener<JSONObject> {
    public final SyncContext context;
    public final boolean force;
    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;
    public final boolean deferred;

    /**
     * Stores all five values as given, with no null checks.
     */
    public ResponseHandler3(SyncContext context, boolean force, Response.Listener successListener,
                            Response.ErrorListener errorListener, boolean deferred) {
        this.context = context;
        this.force = force;
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.deferred = deferred;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Without a success listener the answer is dropped silently, and nothing is raised or sent
        // to the error listener.
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }
}
