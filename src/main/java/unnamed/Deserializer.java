package unnamed;

import java.util.concurrent.Callable;

/** An RPC response deserializer: call() yields the parsed value. */
public interface Deserializer extends Callable<Object> {
}
