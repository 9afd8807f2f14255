/*
 * Declares two deprecated toImmutableMap collector factories on an abstract ImmutableMap subclass,
 * and both throw UnsupportedOperationException instead of returning a collector.
 */
package unnamed;

import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collector;

public abstract class ImmutableMapCollectors<K, V> extends ImmutableMap<K, V> {
  @Deprecated
  public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
      Function<? super T, ? extends K> keyFunction,
      Function<? super T, ? extends V> valueFunction) {
    throw new UnsupportedOperationException();
  }

  /**
   * mergeFunction is never consulted, because the exception is thrown before any stream element is
   * seen.
   */
  @Deprecated
  public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
      Function<? super T, ? extends K> keyFunction,
      Function<? super T, ? extends V> valueFunction,
      BinaryOperator<V> mergeFunction) {
    throw new UnsupportedOperationException();
  }
}
