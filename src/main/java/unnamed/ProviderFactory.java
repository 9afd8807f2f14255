package unnamed;

/** The analytics SDK's device-parameter providers. */
public final class ProviderFactory {
    /** A source of the device id. */
    public interface Provider {
        String getDeviceId();
    }
}
