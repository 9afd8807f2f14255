/*
 * Turns a pay outcome into a JSON string of code and msg, then completes the page's pending bridge
 * call with it. Success sends code 1 with a null message, and failure passes its code and message
 * through unchanged.
 */
package unnamed;

import com.app.sdk.major.activity.LGSdkWebInterface;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/** Hands a WeChat pay result (PermissionResultCallback2.onSettingsRequested) back to the page that asked to pay. */
public final class ResponseCallback3 implements ResultCallback2 {
    public final LGSdkWebInterface webInterface;
    public final CompletionHandler handler;

    public ResponseCallback3(LGSdkWebInterface webInterface, CompletionHandler handler) {
        this.webInterface = webInterface;
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        answer(1, null);
    }

    @Override
    public void onFailure(int code, String message) {
        answer(code, message);
    }

    private void answer(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            // With org.json, putting a null value removes the key, so a success reply is just
            // {"code":1}.
            json.put("msg", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(json.toString());
    }
}
