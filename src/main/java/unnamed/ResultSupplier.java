package unnamed;

/** Yields a result (ResultCallable5 calls it). */
public interface ResultSupplier {
    Object get();
}
