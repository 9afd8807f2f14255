/*
 * Checked IOException that carries only a message, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class FetchException extends IOException {
    public FetchException(@Nullable String str) {
        super(str);
    }
}
