/*
 * Kotlin function callback that wraps a string result in a one-field JSON object, sends that
 * object's text to a DSBridge CompletionHandler and returns null.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class JsCompletionFunction implements Function1 {
    public final CompletionHandler handler;

    @Override
    public final Object invoke(Object value) {
        CompletionHandler completionHandler = handler;
        String result = (String) value;
        int mode = CustomWebInterface.BUILD_FLAG;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result);
            // If building the JSON throws JSONException, complete is never called, so the
            // JavaScript caller gets no reply.
            completionHandler.complete(json.toString());
        } catch (JSONException e) {
            // Nothing is sent back if the result cannot be encoded
        }

        return null;
    }

    public JsCompletionFunction(CompletionHandler handler) {
        this.handler = handler;
    }
}
