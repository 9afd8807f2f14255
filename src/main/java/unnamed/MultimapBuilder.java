/*
 * Base for multimap builders. It offers a key-builder entry point sized for eight keys and two
 * serializable suppliers that create the value collection for each key. The suppliers keep only
 * the expected per-key size and build a new collection on every get call. The sorted and unsorted
 * subclasses add no members and reach the base through its one constructor by passing null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class MultimapBuilder<K0, V0> {

  private static final int DEFAULT_EXPECTED_KEYS = 8;

  /** Returns a key builder sized for the default number of keys. */
  public static KeyBuilder<Object> hashKeys() {
    Equality.check(DEFAULT_EXPECTED_KEYS,
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
    // The same default of 8 is passed to Equality.check and to IntWrapper, so both see the same
    // value.
    return new IntWrapper(DEFAULT_EXPECTED_KEYS);
  }

  /**
   * The marker argument is ignored, so the null passed by both subclasses is harmless.
   */
  public MultimapBuilder(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
    
  }

  /** Supplies a new list sized for the expected number of values per key. */
  public static final class ListSupplier<V> implements ValueSupplier<List<V>>, Serializable {
    private final int expectedValuesPerKey;

    public ListSupplier(int expectedValuesPerKey) {
      Equality.check(expectedValuesPerKey,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public List<V> get() {
      // Each call returns a new, independent list, so keys never share value storage. A negative
      // expected size makes the ArrayList constructor throw IllegalArgumentException.
      return new ArrayList<V>(expectedValuesPerKey);
    }
  }

  /** Supplies a new insertion-ordered set sized for the expected number of values per key. */
  public static final class SetSupplier<V> implements ValueSupplier<Set<V>>, Serializable {
    private final int expectedValuesPerKey;

    public SetSupplier(int expectedValuesPerKey) {
      Equality.check(expectedValuesPerKey,
              StringDecoder2.decode(new byte[]{}, new byte[]{}));
      this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public Set<V> get() {
      // Each call builds a separate LinkedHashSet, so values keep their insertion order and are
      // not shared between keys.
      return new LinkedHashSet<V>(CollectionHelper.newCollection(expectedValuesPerKey));
    }
  }

  public abstract static class KeyBuilder<K0> {
    
  }

  public abstract static class SortedBuilder<K0, V0> extends MultimapBuilder<K0, V0> {
    public SortedBuilder() {
      super(null);
    }
  }

  public abstract static class UnsortedBuilder<K0, V0> extends MultimapBuilder<K0, V0> {
    public UnsortedBuilder() {
      super(null);
    }
  }
}
