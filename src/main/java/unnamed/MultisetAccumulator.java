/*
 * BiConsumer that treats its first argument as a Guava Multiset and adds the mapped form of the
 * second argument, with the occurrence count given by the weigher.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultisetAccumulator implements BiConsumer {

    public final Function mapper;
    public final ToIntFunction weigher;

    public MultisetAccumulator(Function mapper, ToIntFunction weigher) {
        this.mapper = mapper;
        this.weigher = weigher;
    }

    @Override
    public final void accept(Object container, Object value) {
        final Function mapper = this.mapper;
        final ToIntFunction weigher = this.weigher;
        final Multiset multiset = (Multiset) container;
        // The mapper runs before the weigher; a null mapped element fails with
        // NullPointerException before anything is added, a negative weight makes Multiset.add
        // throw, and weight zero adds nothing.
        multiset.add(Objects.requireNonNull(mapper.apply(value)), weigher.applyAsInt(value));
    }
}
