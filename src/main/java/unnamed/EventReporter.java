/*
 * Contract for logging named events with JSON data, plus commit and flush.
 */
package unnamed;

import org.json.JSONObject;

public interface EventReporter {
    void logEvent(String name, JSONObject data);

    void commit();

    void flush();
}
