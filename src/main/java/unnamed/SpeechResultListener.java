/*
 * Receives a result string, stores it in the given JSON object under a fixed key, and forwards
 * that object with the completion handler to the web interface's speech-to-text message method.
 * The JSON object passed in is modified in place.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class SpeechResultListener implements OssClientHolder.Marker {
    public final JSONObject json;
    public final CompletionHandler handler;

    public SpeechResultListener(JSONObject json, CompletionHandler handler) {
        this.json = json;
        this.handler = handler;
    }

    @Override
    public final void onResult(String result) {
        JSONObject jsonObject = this.json;
        CompletionHandler completionHandler = this.handler;

        try {
            jsonObject.put( StringDecoder2.decode(new byte[]{}, new byte[]{}), result);

            CustomWebInterface.postSpeechToTextMsg( StringDecoder2.decode(new byte[]{}, new byte[]{}), completionHandler, jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
