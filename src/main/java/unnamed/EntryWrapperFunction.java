/*
 * A shared stateless Function that wraps each Map.Entry in a MapEntryWrapper and throws
 * NullPointerException for a null entry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class EntryWrapperFunction implements Function {
  public static final EntryWrapperFunction INSTANCE = new EntryWrapperFunction();

  @Override
  public final Object apply(Object entry) {
    return new MapEntryWrapper((Map.Entry) Objects.requireNonNull(entry));
  }
}
