/*
 * Callbacks for page enter, page leave and launch, each with optional JSON data.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface PageLifecycleListener {
    void onPageEnter(@Nullable JSONObject obj);

    void onPageLeave(@Nullable JSONObject obj);

    void onLaunch(@Nullable JSONObject obj);
}
