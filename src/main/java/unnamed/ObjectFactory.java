package unnamed;

/** Builds an object from the given arguments. */
public interface ObjectFactory<T> {
    T create(Object... args);
}
