/*
 * Receives an event's log id, which is never null, and an optional JSON object of app extras.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventV3Listener {
    void onEventV3(@NonNull String logId, @Nullable JSONObject appExtra);
}
