/*
 * Flattening spliterator: each element of second yields, through the mapper, an inner spliterator
 * held in first while it is drained. tryAdvance drains first and, once it is empty, advances
 * second to install the next one. forEachRemaining drains first, then pushes the rest of second
 * through a MappedConsumer. sizeRemaining is an estimate, and Long.MAX_VALUE means the size is
 * unknown. trySplit splits second and hands the prefix, together with the current inner
 * spliterator, to the new half.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

public class MappingSpliterator implements Spliterator {
   public final Function mapper;
   public Spliterator first;
   public final Spliterator second;
   public int flags;
   public long sizeRemaining;

   public MappingSpliterator(Spliterator spliterator, Spliterator spliterator2, int n, long l, Function function) {
      this.mapper = function;
      this.first = spliterator;
      this.second = spliterator2;
      this.flags = n;
      this.sizeRemaining = l;
   }

   @Override
   public long estimateSize() {
      Spliterator spliterator = first;
      if (spliterator != null) {
         // Takes the larger of the two values, so the stored estimate never falls below what the
         // current inner spliterator reports.
         this.sizeRemaining = Math.max(this.sizeRemaining, spliterator.estimateSize());
      }

      // The stored value can drop below zero after per-element decrements, so it is reported as 0.
      return Math.max(this.sizeRemaining, 0L);
   }

   @Override
   public boolean tryAdvance(Consumer consumer) {
      Spliterator spliterator2;
      Function function;
      do {
         Spliterator spliterator = first;
         if (spliterator != null && spliterator.tryAdvance(consumer)) {
            long l = this.sizeRemaining;
            // An unknown size stays unknown and is not counted down.
            if (l != Long.MAX_VALUE) {
               this.sizeRemaining = l - 1L;
            }
            return true;
         }

         // Clears the exhausted inner spliterator, so when second has no more elements first stays
         // null.
         first = null;
         spliterator2 = second;
         function = this.mapper;
         // each element of the second spliterator supplies a new first spliterator
      } while (spliterator2.tryAdvance(new SpliteratorSetter(this, function)));

      return false;
   }

   @Override
   public void forEachRemaining(Consumer consumer) {
      Spliterator spliterator = first;
      if (spliterator != null) {
         spliterator.forEachRemaining(consumer);
         first = null;
      }

      Spliterator spliterator2 = second;
      Function function = this.mapper;
      MappedConsumer mappedConsumer = new MappedConsumer(function, consumer);
      spliterator2.forEachRemaining(mappedConsumer);
      // Everything has been consumed, so the estimate is reset.
      this.sizeRemaining = 0L;
   }

   @Override
   public int characteristics() {
      return this.flags;
   }

   @Override
   public Spliterator trySplit() {
      Spliterator spliterator = second.trySplit();
      if (spliterator != null) {
         int n = this.flags;
         // A split half's size is only a guess, so the new half always loses SIZED.
         int n2 = n & ~Spliterator.SIZED;
         long l = this.estimateSize();
         if (l < Long.MAX_VALUE) {
            // Example: an estimate of 10 gives the split 5 and leaves this one 5. With an unknown
            // size, both keep MAX_VALUE and this one keeps its flags.
            l /= 2L;
            this.sizeRemaining -= l;
            this.flags = n2;
         }

         Function function = this.mapper;
         MappingSpliterator split = new MappingSpliterator(this.first, spliterator, n2, l, function);
         // The split now owns the current inner spliterator, so this one resumes from its own part
         // of second.
         this.first = null;
         return split;
      } else {
         // When second cannot split, only the inner spliterator is handed off, and this one keeps
         // the rest of second.
         Spliterator spliterator2 = first;
         if (spliterator2 != null) {
            this.first = null;
            return spliterator2;
         } else {
            return null;
         }
      }
   }
}
