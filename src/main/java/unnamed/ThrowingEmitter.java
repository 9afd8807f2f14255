/*
 * A flow collector whose emit always throws the error given at construction, so any value sent to
 * it ends collection with that error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingEmitter implements FlowCollector<Object> {
    public final Throwable error;

    public ThrowingEmitter(@NotNull Throwable error) {
        this.error = error;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
