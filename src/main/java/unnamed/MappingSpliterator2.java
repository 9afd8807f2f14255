/*
 * Adapts a primitive int Spliterator into an object Spliterator by passing each int through an
 * IntFunction, using an IntMappingConsumer for each traversal call. Size estimates and splitting
 * are delegated to the source, and each split part is wrapped again with the same mapper, flags
 * and comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public class MappingSpliterator2 implements Spliterator {
   public final IntFunction mapper;
   public final int flags;
   public final Comparator comparator;
   public final Spliterator.OfInt source;

   public MappingSpliterator2(Spliterator.OfInt source, IntFunction mapper, int flags, Comparator comparator) {
      this.mapper = mapper;
      this.flags = flags;
      this.comparator = comparator;
      this.source = source;
   }

   @Override
   public int characteristics() {
      // 16464 is SIZED (64) plus SUBSIZED (16384), so those two are reported on top of whatever
      // flags were passed in.
      return this.flags | 16464;
   }

   @Override
   public long estimateSize() {
      return this.source.estimateSize();
   }

   @Override
   public void forEachRemaining(Consumer action) {
      Spliterator.OfInt ints = this.source;
      IntFunction function = this.mapper;
      ints.forEachRemaining(new IntMappingConsumer(action, function));
   }

   @Override
   public Comparator getComparator() {
      // 4 is SORTED; the comparator is returned only when the flags include it, and getComparator
      // throws otherwise.
      if (this.hasCharacteristics(4)) {
         return this.comparator;
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public boolean tryAdvance(Consumer action) {
      Spliterator.OfInt ints = this.source;
      IntFunction function = this.mapper;
      return ints.tryAdvance(new IntMappingConsumer(action, function));
   }

   @Override
   public Spliterator trySplit() {
      Spliterator.OfInt split = this.source.trySplit();
      // A null split means the source declined to divide, so no wrapper is created.
      return split == null ? null : new MappingSpliterator2(split, this.mapper, this.flags, this.comparator);
   }
}
