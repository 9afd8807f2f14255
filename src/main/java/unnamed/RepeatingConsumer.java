/*
 * Expands a Guava multiset entry by passing its element to the delegate consumer once per
 * occurrence.
 */
package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.Consumer;

public final class RepeatingConsumer implements Consumer {
    public final Consumer delegate;

    @Override
    public final void accept(Object object) {
        Consumer consumer = this.delegate;
        Multiset.Entry entry = (Multiset.Entry)object;

        Object element = entry.getElement();
        int count = entry.getCount();

        // A count of zero sends nothing, and a count of 3 calls the delegate three times with the
        // same element.
        for (int i = 0; i < count; ++i) {
            consumer.accept(element);
        }

    }

    public RepeatingConsumer(Consumer delegate) {
        this.delegate = delegate;
    }
}
