/*
 * Declares static factories with the signatures of Guava's ImmutableSet builders and of()
 * overloads on a NullableValue subclass, each marked deprecated and each throwing
 * UnsupportedOperationException on any call. Callers reaching these through the subclass therefore
 * get a compile-time deprecation warning and then a runtime failure instead of a set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.stream.Collector;

/**
 * Shadows the inherited static factories; every one of them throws.
 */
public abstract class ImmutableSetStub<E> extends NullableValue<E> {
  @Deprecated
  public static <E> ImmutableSet.Builder<E> builder() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet.Builder<E> builderWithExpectedSize(int expectedSize) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet<E> copyOf(E[] elements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet<E> of(E element) {
    throw new UnsupportedOperationException();
  }

  /**
   * Unlike the others, this collector's type names NullableValue as its result, not ImmutableSet.
   */
  @Deprecated
  public static <E> Collector<E, ?, NullableValue<E>> toImmutableSet() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet<E> of(E e1, E e2) {
      throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5) {
    throw new UnsupportedOperationException();
  }

  /**
   * Six or more elements land here, with the extras in the varargs array.
   */
  @Deprecated
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    throw new UnsupportedOperationException();
  }
}
