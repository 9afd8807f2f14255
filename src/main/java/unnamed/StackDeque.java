/*
 * A blocking deque that works as a stack: offer and remove both act on the head, so the newest
 * element leaves first.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

public class StackDeque<T> extends LinkedBlockingDeque<T> {

    private static final long serialVersionUID = -4114786347960826192L;

    @Override
    public boolean offer(T e) {
        return super.offerFirst(e);
    }

    @Override
    public T remove() {
        return super.removeFirst();
    }

}
