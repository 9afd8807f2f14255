package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;

import java.util.Collection;

/** Unchangeable copies of multisets (Guava's ImmutableMultiset), made from their entries. */
public final class MultisetSnapshot {
    /** Read by the copiers before they copy; nothing in the app sets it. */
    public static int sceneListeners;

    private MultisetSnapshot() {
    }

    public static <E> ImmutableMultiset<E> copyFromEntries(Collection<? extends Multiset.Entry<? extends E>> entries) {
        ImmutableMultiset.Builder<E> builder = ImmutableMultiset.builder();
        for (Multiset.Entry<? extends E> entry : entries) {
            builder.addCopies(entry.getElement(), entry.getCount());
        }
        return builder.build();
    }
}
