package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The report of the chosen ad app failed: ConfigManager goes on with the app it chose (as on success). */
public final class ErrorHandler implements Response.ErrorListener {
    private final ConfigManager manager;
    private final Context context;
    private final AdSlot2 slot;
    private final AdConfigProvider provider;

    public ErrorHandler(ConfigManager manager, Context context, AdSlot2 slot, AdConfigProvider provider) {
        this.manager = manager;
        this.context = context;
        this.slot = slot;
        this.provider = provider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        manager.fetch(manager.selectedId, context, slot, provider);
    }
}
