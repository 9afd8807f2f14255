package wendu.dsbridge;

/** Stand-in for DSBridge: hands a native method's result back to the calling page. */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
