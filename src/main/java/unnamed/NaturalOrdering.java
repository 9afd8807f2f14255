/*
 * Orders Comparable values by their own compareTo, through one shared instance: a null argument
 * throws NullPointerException, reverse hands back the shared reverse ordering, and the
 * null-tolerant variants from the parent are built once and kept. readResolve makes
 * deserialization yield that same shared instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unchecked")
public final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public int compare(Comparable left, Comparable right) {
    // Both checks run before compareTo, so a null on either side fails the same way.
    Objects.requireNonNull(left);
    Objects.requireNonNull(right);
    return left.compareTo(right);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends Comparable> Ordering<S> reverse() {
    return (Ordering<S>) ReverseNaturalOrdering.INSTANCE;
  }

  @Override
  public String toString() {
    return StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
  }

  private Object readResolve() {
    return INSTANCE;
  }

  /**
   * Transient, so not serialized; each cache is filled on the first call to its method and reused
   * after.
   */
  public transient Ordering<Comparable> nullsFirstCache;
  public transient Ordering<Comparable> nullsLastCache;

  @Override
  public <S extends Comparable> Ordering<S> nullsFirst() {
    Ordering result = nullsFirstCache;
    if (result == null) {
      result = super.nullsFirst();
      nullsFirstCache = result;
    }
    return result;
  }

  @Override
  public <S extends Comparable> Ordering<S> nullsLast() {
    Ordering result = nullsLastCache;
    if (result == null) {
      result = super.nullsLast();
      nullsLastCache = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0;
}
