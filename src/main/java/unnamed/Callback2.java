package unnamed;

/** A listener registered with the strategy registry (ListenerRegistry4) for a result of type T. */
public interface Callback2<T> {
    void onResult(T result);
}
