package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The pages (key to page name) the ad positions wait to show on. */
public class AdScheduler {
    public final Map<String, String> entries = new ConcurrentHashMap<>();
}
