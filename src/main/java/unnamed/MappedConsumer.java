package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

/** For each element, maps it to a spliterator and hands all of that spliterator's elements to the consumer. */
public final class MappedConsumer implements Consumer {
    public final Function function;
    public final Consumer consumer;

    public MappedConsumer(Function function, Consumer consumer) {
        this.function = function;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object element) {
        Spliterator spliterator = (Spliterator) function.apply(element);
        if (spliterator != null) {
            spliterator.forEachRemaining(consumer);
        }
    }
}
