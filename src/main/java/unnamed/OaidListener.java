/*
 * Callback for an OAID lookup that may be called on any thread. The delivered result's oaid string
 * may be null.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface OaidListener {
    @AnyThread
    void onOaidLoaded(@NonNull OaidResult result);

    public static final class OaidResult {
        @Nullable
        public final String oaid;

        public OaidResult(@Nullable String oaid) {
            this.oaid = oaid;
        }
    }
}
