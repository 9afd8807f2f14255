package unnamed;

/** A value source that DelegatingCallable2 calls. */
public interface DelegateTarget {
    Object get();
}
