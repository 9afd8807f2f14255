package unnamed;

/** Takes a result on the main thread. */
public interface ResultCallback8<T> {
    void onResult(T result);
}
