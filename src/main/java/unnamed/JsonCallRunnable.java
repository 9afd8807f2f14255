/*
 * Handles a JS bridge call on a separate Runnable. It reads a field from the JSON arguments and
 * decrypts it with StringCipher. If decryption fails, it replies at once through the
 * CompletionHandler with an error JSON and stops. Otherwise it hands the context, the decrypted
 * URL and a ResponseCallback3 that wraps the handler to the PermissionResultCallback2 service.
 * Both paths print the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import com.app.sdk.major.activity.LGSdkWebInterface;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class JsonCallRunnable implements Runnable {
    public final LGSdkWebInterface webInterface;
    public final JSONObject         json;
    public final CompletionHandler  handler;

    public JsonCallRunnable(LGSdkWebInterface webInterface, JSONObject json, CompletionHandler handler) {
        this.webInterface = webInterface;
        this.json = json;
        this.handler = handler;
    }

    @Override
    public final void run() {
        LGSdkWebInterface webInterface = this.webInterface;
        JSONObject json = this.json;
        CompletionHandler handler = this.handler;
        long l = System.currentTimeMillis();
        String url;
        try {
            // optString returns "" rather than null for a missing key, so a missing field still
            // reaches decrypt.
            url = StringCipher.decrypt(json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject errorJson = new JSONObject();
            try {
                // The error reply holds a numeric 0 field and a message field, built with
                // org.json.
                errorJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                errorJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e2) {
                e.printStackTrace();
            }
            // On this path the handler is completed directly, before the timing check.
            handler.complete(errorJson.toString());
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1765441377876L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            // Returning here keeps the service call from running without a decrypted URL.
            return;
        }
        // The handler is not completed here; it is passed on inside ResponseCallback3.
        ServiceLocator.get(PermissionResultCallback2.class).onSettingsRequested(webInterface.context, url, new ResponseCallback3(webInterface, handler));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1765441377876L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
