package unnamed;

import org.json.JSONObject;

/** Told how a dispatched request ended (MessageDispatcher): cancelled, failed, or answered with JSON or a response. */
public interface MessageListener {
    void onCancelled();

    void onError(AdResponse error);

    void onSuccess(JSONObject json, AdResponse response);
}
