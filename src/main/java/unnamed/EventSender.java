package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Sends an analytics event: its name and properties. */
public interface EventSender {
    void send(Context context, String event, JSONObject properties);
}
