package unnamed;

import org.json.JSONObject;

/** A request's response settings (MessageDispatcher and AdMessenger take NetworkSettingsApplier when given none). */
public interface ResponseCallbacks {

    /** Told a request's JSON answer, or the error it ended with. */
    interface JsonCallback {
        void onResponse(JSONObject response, AdResponse error);
    }
}
