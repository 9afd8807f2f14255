/*
 * Callback that receives a non-null name and a non-null data string together.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PairCallback {
    void onPair(@NonNull String name, @NonNull String data);
}
