package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Takes the ad-app config the server sent: keeps it in SettingsStore and applies it, as ConfigManager.load does with a kept one. */
public final class ConfigResponseHandler {
    private final ConfigManager manager;
    private final Context context;
    private final AdConfigProvider provider;

    public ConfigResponseHandler(ConfigManager manager, Context context, AdConfigProvider provider) {
        this.manager = manager;
        this.context = context;
        this.provider = provider;
    }

    public void handle(JSONObject response) {
        String json = response == null ? "" : response.toString();
        SettingsStore.putString(json);
        AdSlot2 cfg = manager.parseConfig(json);
        if (cfg == null || cfg.packages == null && cfg.sources == null && cfg.packageNames == null) {
            manager.finished.set(true);
            manager.notifyCallbacks(null);
        } else {
            manager.applyConfig(context, cfg, provider);
        }
    }
}
