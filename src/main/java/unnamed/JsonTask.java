package unnamed;

import org.json.JSONObject;

/** Hands a loaded JSON response to its callback (run off the network thread). */
public final class JsonTask implements Runnable {
    public final JSONObject json;
    public final LoadCallback callback;

    public JsonTask(JSONObject json, LoadCallback callback) {
        this.json = json;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        callback.onSuccess(json);
    }
}
