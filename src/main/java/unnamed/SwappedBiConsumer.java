/*
 * BiConsumer adapter that calls the wrapped consumer with its arguments swapped, so accept(a, b)
 * runs consumer.accept(b, a).
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SwappedBiConsumer implements BiConsumer {
    public final BiConsumer consumer;

    public SwappedBiConsumer(BiConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object first, Object second) {
        consumer.accept(second, first);
    }
}
