package unnamed;

/**
 * An ad source's SDK adapter: named by its platform, initialized once before its loaders run.
 */
public abstract class AdListener3 {

    /** Told once the SDK's initialization is known to have worked or failed. */
    public interface InitCallback {
        void instance(boolean ok, String message);
    }

    public InitCallback callback;
    public boolean initialized;
    /** The network that served the last ad through this adapter (mediation). */
    public String channel;

    public abstract String getName();

    public String enabledFlag() {
        return getName();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAvailable() {
        return true;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /** Key of the requests: the serving network when known, else this adapter's name. */
    public String getRequestKey() {
        return channel != null ? channel : getName();
    }

    public void setCallback(InitCallback callback) {
        this.callback = callback;
    }

    /** The platform's name, under the names the ad core asks for it. */
    public String getPlatform() {
        return getName();
    }

    public String getId() {
        return getName();
    }

    public String getCode() {
        return getName();
    }

    public String getSlotId() {
        return getName();
    }

    public String getPrefix() {
        return getName();
    }

    public String getPlacementId() {
        return getName();
    }

    public String getPageCount() {
        return getName();
    }

    public String getLoadCount() {
        return getName();
    }

    /** The lowest SDK version code this adapter works with (0: any). */
    public int getMinVersion() {
        return 0;
    }

    public String getEnabledFlag() {
        return enabledFlag();
    }

    /** Gets the adapter ready before one of its loaders starts. */
    public void prepare() {
        initialized = true;
    }

    /** Forgets the network that served the last ad. */
    public void reset() {
        channel = null;
    }

    /** Initializes the SDK at once (older adapters; the others start in start). */
    @Deprecated
    public void initialize(android.content.Context context, AppSettings settings) {
    }

    /** Starts the SDK; tells callback once it is known to have worked or failed. */
    public void start(android.content.Context context, AppSettings settings, InitCallback callback) {
        initialize(context, settings);
        initialized = true;
        if (callback != null) {
            callback.instance(true, null);
        }
    }

    /**
     * A loader of this platform for the config item, or null when the platform serves no such ad kind.
     * Each platform's loaders come from the factory its source initializer registered with this adapter.
     */
    public com.app.sdk.adcore.ad.loader.AdLoader createLoader(android.content.Context context,
            com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean.PositionConfigItem item, AdCallback5 callback,
            AdContainer2 container, String placementId) {
        for (ReflectInfo info : AdSourceLoader.configs.values()) {
            if (info.targetClass == getClass() && info.loaderClass != null
                    && AdLoaderCreator.class.isAssignableFrom(info.loaderClass)) {
                try {
                    AdLoaderCreator creator = (AdLoaderCreator) info.loaderClass.newInstance();
                    return creator.createLoader(context, this, item, callback, container, placementId);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
