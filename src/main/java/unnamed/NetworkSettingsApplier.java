package unnamed;

/** The default response settings of a request dispatcher. */
public class NetworkSettingsApplier implements ResponseCallbacks {
}
