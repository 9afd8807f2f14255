/*
 * Empty Optional kept as one shared instance: every accessor reports no value, the or overloads
 * return the caller's alternative, and transform never calls its converter. readResolve returns
 * the shared instance on deserialization, so identity-based equals still matches after a
 * serialization round trip.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Implementation of {@link Optional} containing no reference.
 */
public final class Absent<T> extends Optional<T> {
  private static final long serialVersionUID = 0L;
  public static final Absent<Object> INSTANCE = new Absent<>();

  /**
   * The unchecked cast works for any T because this instance never holds or produces a value of
   * type T.
   */
  @SuppressWarnings("unchecked")
  public static <T> Optional<T> withType() {
    return (Optional<T>) INSTANCE;
  }

  // Keeps the single instance after deserialization.
  private Object readResolve() {
    return INSTANCE;
  }

  @Override public T orNull() { return null; }
  @Override public Set<T> asSet() {
    return Collections.emptySet(); }
  @Override public <V> Optional<V> transform(Converter2<? super T, V> converter) {
    // The converter is checked only for null and is never invoked, since there is no value to
    // convert.
    Objects.requireNonNull(converter);
    return Optional.absent();
  }

  @Override public boolean equals(Object object) { return object == this; }
  @Override public int hashCode() { return 2040732332; }
  @Override public String toString() {
    return StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  
  @Override
  public boolean isPresent() {
      return false;
  }
  
  @Override
  public T get() {
      throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
  }
  
  @Override
  public T or(T defaultValue) {
      Equality.checkNotNull(defaultValue, StringDecoder.decode(new byte[] {}, new byte[] {}));
      return defaultValue;
  }
  
  @Override
  public T or(ValueSupplier<? extends T> supplier) {
      // The supplier runs on every call, and its result, not the supplier itself, is what gets
      // null-checked.
      T result = supplier.get();
      Equality.checkNotNull(result, StringDecoder.decode(new byte[] {}, new byte[] {}));
      return result;
  }
  
  @Override
  public Optional<T> or(Optional<? extends T> secondChoice) {
      Objects.requireNonNull(secondChoice);
      return (Optional<T>)secondChoice;
  }
}
