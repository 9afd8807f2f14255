/*
 * Holds a thread-safe string map. entries is a second reference to the same map, so a write
 * through either field is visible through both.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParamsHolder2 {
    public final Map<String, String> paramsMap = new ConcurrentHashMap<>();
    public final Map<String, String> entries = paramsMap;
}
