package unnamed;

/** A handler for one cache key's work; CallbackMaps keeps them per key. */
public class Handler2<T> {
}
