/*
 * Callback receiving a result object and a JSON object, either of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ResultCallback7 {
    void onResult(@Nullable Object obj, @Nullable JSONObject jSONObject);
}
