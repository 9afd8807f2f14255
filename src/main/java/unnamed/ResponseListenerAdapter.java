/*
 * A Volley success listener that passes each JSON response to the one handler fixed at
 * construction.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hands a JSON answer to a ConfigResponseHandler. */
public final class ResponseListenerAdapter implements Response.Listener<JSONObject> {
    private final ConfigResponseHandler handler;

    public ResponseListenerAdapter(ConfigResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Passed as is, even when null.
        handler.handle(response);
    }
}
