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
}
