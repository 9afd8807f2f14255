/*
 * Adds one entry to an ImmutableMap.Builder for each input, with the key and the value both
 * derived from that same input by the two stored functions.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.function.BiConsumer;
import java.util.function.Function;

@SuppressWarnings("rawtypes")
public final class ComposedBiConsumer implements BiConsumer {
   public final Function keyMapper;
   public final Function valueMapper;

   public ComposedBiConsumer(Function keyMapper, Function valueMapper) {
      this.keyMapper = keyMapper;
      this.valueMapper = valueMapper;
   }

   /**
    * The accumulator is cast unchecked, so anything but an ImmutableMap.Builder fails with
    * ClassCastException, and Guava rejects a null key or value at put.
    */
   @Override
   public final void accept(Object accumulator, Object input) {
      ((ImmutableMap.Builder)accumulator).put(this.keyMapper.apply(input), this.valueMapper.apply(input));
   }
}
