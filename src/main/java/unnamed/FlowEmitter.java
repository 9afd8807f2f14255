/*
 * Single-method emitter shaped like a Kotlin suspend function seen from Java, taking a collector
 * and a Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowEmitter<T> {
    @Nullable
    Object emit(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation);
}
