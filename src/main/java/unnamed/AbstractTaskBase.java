package unnamed;

/**
 * Base of the nodes a channel queues (waiting senders and receivers, closed markers). {@link UndeliveredHandler} is
 * the prepare step of a hand-over between two such nodes, passed to a node's try-resume call (null: no hand-over).
 */
public abstract class AbstractTaskBase extends kotlinx.coroutines.internal.LockFreeLinkedListNode {

    public abstract static class UndeliveredHandler {
    }
}
