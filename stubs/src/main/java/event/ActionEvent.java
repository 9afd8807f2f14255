package event;

import org.json.JSONObject;

/** Stand-in for the Baidu conversion (OCPC) action SDK's event: a named action, its data and its time in seconds. */
public class ActionEvent {
    public final String type;
    public final JSONObject data;
    public final long time;

    public ActionEvent(String type, JSONObject data, long time) {
        this.type = type;
        this.data = data;
        this.time = time;
    }
}
