/*
 * Callback that routes one JSON response to AdController2: a non-null JSON, or a missing response
 * object, goes to handleResponse, and otherwise handleError gets the response.
 */
package unnamed;

import org.json.JSONObject;

/**
 * json响应处理器
 */
public class JsonResponseHandler3 implements ResponseCallbacks.JsonCallback {
    public final AdController2 controller;

    public JsonResponseHandler3(AdController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(JSONObject jsonResponse, AdResponse response) {
        // Only a null JSON together with a non-null response counts as an error, and if both are
        // null handleResponse still runs with a null JSON.
        if (jsonResponse != null || response == null) {
            if (response != null) {
                // The priority is copied before handleResponse runs.
                controller.priority = response.enabledFlag;
            }

            AdController2.handleResponse(controller, jsonResponse, null);
        } else {
            controller.handleError(response);
        }
    }
}
