/*
 * Base task whose payload is always the shared ClosedSentinel flag; subclasses implement dispatch
 * for a closed channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCancellableTask<T> extends AbstractTaskBase implements AdCallback7<T> {

    @Override
    public Object getPayload() {
        return ClosedSentinel.enabledFlag;
    }

    public abstract void dispatch(@NotNull ClosedChannel<?> cause);

    /**
     * By default no element gets a cancellation handler; subclasses may override this.
     */
    public @Nullable Function1<Throwable, Unit> getOnCancellation(T element) {
        return null;
    }
}
