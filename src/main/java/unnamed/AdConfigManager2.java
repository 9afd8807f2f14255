package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Process-wide ad settings taken from the ad config: position id mapping, bidding floor and ratio, the pool switch,
 * the price floor of cached loaders, blocked sources and the sampling of positions.
 */
public class AdConfigManager2 {
    private static volatile AdConfigManager2 instance;
    /** Switch for the cached-price floor of pooled loaders. */
    public static volatile boolean featureEnabled;
    /** Price floor of pooled loaders; null until the config names one. */
    public static volatile Double cachedPrice;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /** Position id to the id of the position whose ads it takes, from the server; wins over defaultMap. */
    public Map<String, String> sourceMap = new HashMap<>();
    /** Built-in position id mapping. */
    public Map<String, String> defaultMap = new HashMap<>();
    /** Ad product id to position id (the stored product list, ProductPositionLoader). */
    public final Map<String, String> positionMap = new HashMap<>();
    /** Added to a competitor's eCPM when a loader bids against it. */
    public BigDecimal floorPrice;
    /** Added to the source eCPM when a loader takes over from another one. */
    public BigDecimal ratio = BigDecimal.ZERO;
    /** Positions always active; others are activated for activationPercent of users. */
    public List<String> whitelist = new ArrayList<>();
    public int activationPercent = 100;
    public long configFetchTime = -1L;
    public long whitelistFetchTime = -1L;
    public long ratioFetchTime = -1L;
    /** Whether loaders are kept in the shared pool instead of being released after use. */
    public boolean paused;
    public int retryCount = Integer.MAX_VALUE;
    public String configKey = "";
    public final List<String> blockedSources = new ArrayList<>();
    /** The ad config last loaded; its per-kind settings (wait time, expiry) are read from here. */
    public volatile AdConfig2 adConfig;

    public static AdConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager2.class) {
                if (instance == null) {
                    instance = new AdConfigManager2();
                }
            }
        }
        return instance;
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static Double getCachedPrice() {
        return cachedPrice;
    }

    public BigDecimal getRatio() {
        return ratio;
    }

    public boolean isPaused() {
        return paused;
    }

    /** The most loaders a position keeps in the pool. */
    public int getRetryCount() {
        return retryCount;
    }

    public String getConfigKey() {
        return configKey;
    }

    /** Whether the whitelist names this key (any case): a bidding source listed there sends its bid as JSON. */
    public boolean containsIgnoreCase(String key) {
        for (String item : whitelist) {
            if (item != null && item.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    public boolean isBlockedSource(String source) {
        return source != null && blockedSources.contains(source);
    }

    /** Stops pooling (after the pool failed to serve). */
    public void disable() {
        paused = false;
    }

    /** Marks the ad config as due: AdCacheManager's next look-up measures its age from 0 and asks again. */
    public void fetchConfig() {
        configFetchTime = 0L;
    }

    /** The settings of an ad kind (position type) from the ad config, or the defaults when it names none. */
    public AdConfig2.PositionAdTypeConfig getSlot(int adType) {
        AdConfig2 config = adConfig;
        if (config != null && config.positionAdTypeConfigs != null) {
            for (AdConfig2.PositionAdTypeConfig c : config.positionAdTypeConfigs) {
                if (c != null && c.adType == adType) {
                    return c;
                }
            }
        }
        return AdConfig2.PositionAdTypeConfig.createDefault();
    }

    public AdConfig2.PositionAdTypeConfig getSlot(String adType) {
        try {
            return getSlot(Integer.parseInt(adType));
        } catch (NumberFormatException e) {
            return AdConfig2.PositionAdTypeConfig.createDefault();
        }
    }

    public void refreshConfig() {
        fetchConfig();
    }

    public void refreshWhitelist() {
        whitelistFetchTime = 0L;
    }

    public void refreshRatio() {
        ratioFetchTime = 0L;
    }
}
