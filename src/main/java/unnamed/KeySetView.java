/*
 * Read-only key set backed by an ImmutableMap: membership, size, iteration, spliterator and
 * forEach all delegate to the map, so the view stores nothing of its own. Serialization writes a
 * KeySetSerialForm holding just the map, which on reading becomes that map's keySet().
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class KeySetView<K, V> extends AbstractSetView<K> {
   private final ImmutableMap<K, V> map;

   public KeySetView(ImmutableMap<K, V> map) {
      super();
      this.map = map;
   }

   @Override
   public boolean contains(Object o) {
      return map.containsKey(o);
   }

   @Override
   public void forEach(Consumer<? super K> consumer) {
      Objects.requireNonNull(consumer);
      map.forEach(new ConsumerAdapter(consumer));
   }

   @Override
   public K get(int index) {
      // Reads the key of the entry at the same index in the entry list, so key order follows the
      // map's entry order.
      return (K) ((Map.Entry) map.entrySet().asList().get(index)).getKey();
   }

   @Override
   public BaseIterator<K> iterator() {
      return map.keyIterator();
   }

   @Override
   public boolean isPartialView() {
      return true;
   }

   @Override
   public int size() {
      return map.size();
   }

   @Override
   public Spliterator<K> spliterator() {
      return map.keySpliterator();
   }

   @Override
   public Object writeReplace() {
      return new KeySetView.KeySetSerialForm<>(this.map);
   }

   public static class KeySetSerialForm<K> implements Serializable {
      private static final long serialVersionUID = 0L;
      public final ImmutableMap<K, ?> map;

      public KeySetSerialForm(ImmutableMap<K, ?> map) {
         super();
         this.map = map;
      }

      /**
       * Returns the map's own key set rather than this holder, so a deserialized object is again a
       * key view.
       */
      public Object readResolve() {
         return this.map.keySet();
      }
   }
}
