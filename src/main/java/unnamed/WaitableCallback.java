package unnamed;

/** A callback its holder can wait on before letting it go. */
public interface WaitableCallback {
    /** Waits up to timeoutMs for the callback to be done. */
    void await(long timeoutMs);
}
