package unnamed;

import org.json.JSONObject;

/**
 * An ad controller that requests its config as JSON: the answer is parsed (JsonCallback, JsonResponseHandler3), an
 * error that came without JSON is reported; a response's flag sets its priority.
 */
public abstract class AdController2 {
    public boolean priority;

    public static void parseResponse(AdController2 controller, JSONObject json, AdResponse error) {
        controller.onResponse(json, error);
    }

    public static void handleResponse(AdController2 controller, JSONObject json, AdResponse error) {
        controller.onResponse(json, error);
    }

    protected abstract void onResponse(JSONObject json, AdResponse error);

    public abstract void onError(AdResponse error);

    public void handleError(AdResponse error) {
        onError(error);
    }
}
