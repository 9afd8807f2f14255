package unnamed;

/**
 * The ad switches kept in CacheStore (CacheStore.enabledFlag(key, default)): whether ads are shown (on unless
 * turned off), and the hidden config screen's ad debug switch (off unless turned on). ConfigActivity sets both.
 */
public class AdConfig {
    public static final String enabledFlag = "ad_config_enabled";
    public static final String pendingKeys = "ad_config_debug";
}
