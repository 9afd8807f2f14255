/*
 * Exposes a non-null payload, processes a message into a nullable result with an optional
 * undelivered handler, or consumes it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdCallback7<E> {
    @NotNull
    Object getPayload();

    @Nullable
    AdResult2 process(E message, @Nullable AbstractTaskBase.UndeliveredHandler callback);

    void consume(E message);
}
