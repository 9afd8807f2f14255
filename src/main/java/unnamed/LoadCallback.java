package unnamed;

/** Told the data a request loaded, or why it failed. */
public interface LoadCallback<T> {
    void onSuccess(T data);

    void onFail(String message);
}
