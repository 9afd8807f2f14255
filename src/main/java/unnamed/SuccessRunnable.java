package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hands a parsed JSON answer to its listener (posted to the main thread). */
public final class SuccessRunnable implements Runnable {
    public final Response.Listener<JSONObject> listener;
    public final JSONObject result;

    public SuccessRunnable(Response.Listener<JSONObject> listener, JSONObject result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onResponse(result);
    }
}
