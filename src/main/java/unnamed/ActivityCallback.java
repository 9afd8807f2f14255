/*
 * Callback base whose onActivity ignores the activity unless a subclass overrides it.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public class ActivityCallback {
    public void onActivity(@NonNull Activity activity) {
    }
}
