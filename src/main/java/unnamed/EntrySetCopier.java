/*
 * Function singleton that casts its input to a Guava Multiset and returns
 * MultisetSnapshot.copyFromEntries applied to that multiset's entry set; input that is not a
 * Multiset throws ClassCastException.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.Function;

public final class EntrySetCopier implements Function {
   public static final EntrySetCopier INSTANCE = new EntrySetCopier();

   @Override
   public final Object apply(Object input) {
      Multiset multiset = (Multiset) input;
      int heapIndex = MultisetSnapshot.sceneListeners;
      return MultisetSnapshot.copyFromEntries(multiset.entrySet());
   }
}
