/*
 * Ordering that forwards compare, equals, hashCode and toString to one wrapped Comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * An ordering that delegates to a given comparator.
 */
public final class ComparatorWrapper<T> extends Ordering<T> implements Serializable {

  public final Comparator<T> comparator;

  public ComparatorWrapper(Comparator<T> comparator) {
    // A null comparator is rejected here, so no later method has to check for it.
    Objects.requireNonNull(comparator);
    this.comparator = comparator;
  }

  @Override
  public int compare(T left, T right) {
    return comparator.compare(left, right);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ComparatorWrapper) {
      ComparatorWrapper<?> that = (ComparatorWrapper<?>) object;
      // Two wrappers are equal when their comparators are equal; hashCode also comes from the
      // comparator, so the two stay consistent.
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator.toString();
  }

  private static final long serialVersionUID = 0L;
}
