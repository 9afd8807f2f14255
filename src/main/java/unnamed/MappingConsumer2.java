/*
 * Adapts a Consumer of R into a Consumer of T: mapper converts each accepted value, and the result
 * goes to consumer.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

public final class MappingConsumer2<T, R> implements Consumer<T> {

  public final Consumer<R> consumer;
  public final Function<T, ? extends R> mapper;

  public MappingConsumer2(Consumer<R> consumer, Function<T, ? extends R> mapper) {
    this.consumer = consumer;
    this.mapper = mapper;
  }

  @Override
  public final void accept(T t) {
    consumer.accept(mapper.apply(t));
  }

}
