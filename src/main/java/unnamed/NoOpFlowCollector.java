/*
 * Flow collector whose emit returns Unit.INSTANCE at once and never suspends, so the continuation
 * is never resumed; the single shared instance can be used wherever a collector is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collector that ignores every emitted value.
 */
public final class NoOpFlowCollector implements FlowCollector<Object> {

  @Override
  @Nullable
  public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }

  public static final NoOpFlowCollector instance = new NoOpFlowCollector();
}
