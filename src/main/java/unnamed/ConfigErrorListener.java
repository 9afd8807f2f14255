package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The ad-app config request failed: the waiting callbacks get no app, and a later load asks again. */
public final class ConfigErrorListener implements Response.ErrorListener {
    private final ConfigManager manager;

    public ConfigErrorListener(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        manager.loading.set(false);
        manager.notifyCallbacks(null);
    }
}
