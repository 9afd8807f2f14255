package unnamed;

/** An image load request: started, paused and cleared by its target and the request tracker. */
public interface Request2 {

    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request2 other);
}
