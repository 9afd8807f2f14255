package unnamed;

import com.meldavia.wkdgv.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ad sources' ids (app id, key, secret) by platform, as the ad config gives them; AdSourceLoader loads each. */
public final class AdSourceRegistry2 {
    private static final AdSourceRegistry2 registry = new AdSourceRegistry2();
    private final Map<String, AdSourceIDConfig> configs = new LinkedHashMap<>();

    public static AdSourceRegistry2 getRegistry() {
        return registry;
    }

    public synchronized void register(AdSourceIDConfig config) {
        configs.put(config.platform, config);
    }

    public synchronized Map<String, AdSourceIDConfig> getConfigs() {
        return new LinkedHashMap<>(configs);
    }
}
