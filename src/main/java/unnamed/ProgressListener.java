/*
 * Callback that reports progress for a URL and its view as the current count out of a total.
 */
package unnamed;

import android.view.View;

public interface ProgressListener {
    void onProgressUpdate(String url, View view, int current, int total);
}
