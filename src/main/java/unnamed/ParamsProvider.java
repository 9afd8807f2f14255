/*
 * Callback that supplies extra string key-value parameters for a given crash type, or null when it
 * has none.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Map;

public interface ParamsProvider {
    @Nullable
    Map<? extends String, ? extends String> getParams(CrashType crashType);
}
