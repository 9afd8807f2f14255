/*
 * Supplies HTTP headers for a non-null status level and may return null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface HeadersProvider {
    @Nullable
    HashMap<String, String> getHeaders(@NonNull StatusLevel statusLevel);
}
