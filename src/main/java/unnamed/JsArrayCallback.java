/*
 * When invoked, puts the held JSONArray into a new JSON object under a single key and completes
 * the bridge handler with that object's text. The call always returns null.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class JsArrayCallback implements Function1 {
    public final JSONArray array;
    public final CompletionHandler handler;

    public JsArrayCallback(JSONArray array, CompletionHandler handler) {
        super();
        this.array = array;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        int flag;
        JSONArray array = this.array;
        CompletionHandler handler = this.handler;
        // An argument that is not a String throws ClassCastException here, before anything reaches
        // the handler.
        String message = (String) obj;
        flag = CustomWebInterface.BUILD_FLAG;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), array);
            handler.complete(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
