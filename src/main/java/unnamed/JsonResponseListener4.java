/*
 * Handles a Volley response as a JSONObject. When one arrives, it hands two of its string fields
 * and the callback to the sender's result handler. When the response is null, it gives the
 * callback an error message and reports status 3 with that message.
 */
package unnamed;

import com.android.volley.Response;
import com.app.sdk.major.activity.LGSdkWebInterface$3;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonResponseListener4 implements Response.Listener {

    public final RequestSender sdkHandler;
    public final AdMarker2 callback;

    public JsonResponseListener4(RequestSender sdkHandler, AdMarker2 callback) {
        this.sdkHandler = sdkHandler;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        RequestSender sdkHandler = this.sdkHandler;
        AdMarker2 callback = this.callback;
        JSONObject jsonObject = (JSONObject) obj;
        // Fails at once with an exception if the listener was built without a sender.
        Objects.requireNonNull(sdkHandler);
        long startTimeMill = System.currentTimeMillis();
        if (jsonObject != null) {
                // optString gives an empty string for absent keys, so a missing field never passes
                // null.
                sdkHandler.handleResult(jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                        jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        ), callback);
        } else {
            // The callback must be that concrete listener type, or this cast throws
            // ClassCastException before the status is reported.
            String errorMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            ((LGSdkWebInterface$3) callback).onError(errorMsg);
            sdkHandler.reportStatus(3, errorMsg, null, null);
        }
        long endTimeMill = System.currentTimeMillis();
        long timeDiffMill = endTimeMill - startTimeMill;
        if (timeDiffMill > 1765441371405L) {
            TimingLogger.printElapsed(timeDiffMill, "", System.out);
        }
    }
}
