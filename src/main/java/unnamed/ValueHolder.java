/*
 * Holds one final value of any type, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueHolder<T> {
  @Nullable public final T value;

  public ValueHolder(@Nullable T value) {
    this.value = value;
  }
}
