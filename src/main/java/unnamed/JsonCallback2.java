package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Receives an event (name and JSON data) to deliver. */
public interface JsonCallback2 {
    void deliver(Context context, String event, JSONObject data);
}
