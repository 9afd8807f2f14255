/*
 * Volley success listener that answers a response by running the handler's fetch again. It uses
 * the handler's selectedId together with the context, slot and callback captured at construction.
 * The JSON body is cast but not otherwise used.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONObject;

public final class AdResponseListener implements Response.Listener {
    public final ConfigManager handler;
    public final Context context;
    public final AdSlot2 slot;
    public final AdConfigProvider callback;

    public AdResponseListener(ConfigManager handler, Context context, AdSlot2 slot, AdConfigProvider callback) {
        this.handler = handler;
        this.context = context;
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        ConfigManager handler10 = handler;
        Context context10 = context;
        AdSlot2 slot10 = slot;
        AdConfigProvider callback10 = callback;

        // The cast throws ClassCastException if Volley delivers anything other than a JSONObject.
        JSONObject response10 = (JSONObject) response;

        // A null handler throws here, before the timing starts and before fetch runs.
        Objects.requireNonNull(handler10);
        long startTs10 = System.currentTimeMillis();

        byte[] key10 = new byte[]{};
        byte[] salt10 = new byte[]{};

        StringDecoder2.decode(key10, salt10); // result unused

        // selectedId is read when the response arrives, not when the listener is built, so later
        // changes to the handler are seen.
        handler10.fetch(handler10.selectedId, context10, slot10, callback10);

        long durationLogger10 = System.currentTimeMillis() - startTs10;

        if (durationLogger10 > 1765441377844L) {
            TimingLogger.logElapsed(durationLogger10, "", System.out);
        }
    }
}
