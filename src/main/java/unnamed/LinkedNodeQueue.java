/*
 * A synchronized FIFO queue of PoolEntry nodes. offer links new nodes at head, the newest end, and
 * poll removes from tail, the oldest end. offer also wakes any threads waiting on this monitor.
 */
package unnamed;

public final class LinkedNodeQueue {
    public PoolEntry head;
    public PoolEntry tail;

    public synchronized PoolEntry poll() {
        PoolEntry result = tail;
        if (result != null) {
            tail = result.next;
            if (tail == null) {
                // When the last node is taken, both ends are reset so that offer sees an empty
                // queue.
                head = null;
            }
        }
        return result;
    }

    public synchronized void offer(PoolEntry tNode) {
        if (head != null) {
            head.next = tNode;
            head = tNode;
        } else {
            if (tail != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            head = tNode;
            tail = tNode;
        }
        notifyAll();
    }
}
