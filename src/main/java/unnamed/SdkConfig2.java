package unnamed;

import org.json.JSONObject;

/**
 * Switches for building JSON payloads: sceneCallbacks = a bad payload throws instead of building null,
 * sceneListeners = the url must be a URL, pendingKeys = meta that every payload carries.
 */
public final class SdkConfig2 {
    private static final SdkConfig2 INSTANCE = new SdkConfig2();

    public volatile boolean sceneCallbacks;
    public volatile boolean sceneListeners;
    public volatile JSONObject pendingKeys;

    public static SdkConfig2 instance() {
        return INSTANCE;
    }
}
