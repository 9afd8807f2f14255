/*
 * An unchecked exception that carries a message together with its underlying cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReportException extends RuntimeException {
    public ReportException(@NotNull String message, @NotNull Throwable e) {
        super(message, e);
    }
}
