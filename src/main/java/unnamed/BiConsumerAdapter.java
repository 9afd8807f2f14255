/*
 * Lets a one-argument Consumer stand where a raw BiConsumer is required, with the wrapped consumer
 * held in a final field.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class BiConsumerAdapter implements BiConsumer {
    public final Consumer consumer;

    public BiConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    // 忽略第一个参数，只把第二个参数交给consumer
    @Override
    public final void accept(Object first, Object second) {
        consumer.accept(second);
    }
}
