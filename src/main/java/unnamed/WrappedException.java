package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Runtime exception carrying a message and the original cause.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
    }
}
