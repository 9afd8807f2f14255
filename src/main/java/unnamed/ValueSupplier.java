package unnamed;

/** Supplies a value on demand. */
public interface ValueSupplier<T> {
    T get();
}
