/*
 * Present case of the Optional type. Every accessor returns the stored reference, and each or
 * variant checks its fallback is non-null, then ignores it. transform wraps the mapped value in a
 * new instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** Optional variant that always holds a non-null reference.
 */
public final class PresentOptional<T> extends Optional<T> {
  private static final long serialVersionUID = 0;

  private final T reference;

  public PresentOptional(T reference) {
    this.reference = reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public T get() {
    return reference;
  }

  @Override
  public T or(T defaultValue) {
    // The default is never returned here, yet a null default is still rejected.
    Equality.checkNotNull(defaultValue, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    return reference;
  }

  @Override
  public Optional<T> or(Optional<? extends T> optionalNotUsed) {
    Objects.requireNonNull(optionalNotUsed);
    // Returns this instance itself, since a present value takes precedence over any alternative.
    return this;
  }

  @Override
  public T or(ValueSupplier <? extends T> supplierNotUsed) {
    Objects.requireNonNull(supplierNotUsed);
    return reference;
  }

  @Override
  public T orNull() {
    return reference;
  }

  @Override
  public Set<T> asSet() {
    // A single-element set that cannot be modified.
    return Collections.singleton(reference);
  }

  @Override
  public <V> Optional<V> transform(Converter2<? super T, V> function) {
    V result = function.apply(reference);
    // A null mapped value is rejected because the result is wrapped in a new PresentOptional.
    Equality.checkNotNull(result,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
    return new PresentOptional<V>(result);
  }

  @Override
  public boolean equals(Object object) {
    // Only another PresentOptional can be equal, and the stored references are then compared with
    // equals.
    if (object instanceof PresentOptional) {
      PresentOptional<?> other = (PresentOptional<?>) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder()
        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(reference);
    return TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder);
  }
}
