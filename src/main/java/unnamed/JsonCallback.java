/*
 * Adapts a JSON response callback to AdController2, sending failures to onError and all other
 * responses to parseResponse.
 */
package unnamed;

import org.json.JSONObject;

public class JsonCallback implements ResponseCallbacks.JsonCallback {
    public final AdController2 loader;

    public JsonCallback(AdController2 loader){
        this.loader = loader;
    }

    @Override
    public void onResponse(JSONObject response, AdResponse errorResponse) {
        // Only a null body paired with an error goes to onError; a null body with no error still
        // reaches parseResponse.
        if (response == null && errorResponse != null) {
            loader.onError(errorResponse);
            return;
        }
        AdController2.parseResponse(loader, response, null);

    }
}
