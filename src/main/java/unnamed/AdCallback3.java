/*
 * Callback for a timed operation: start, elapsed-count progress, then a result.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AdCallback3 {
    void onStart();

    void onProgress(long timeCount);

    void onResult(@Nullable JSONObject extraInfo);
}
