package unnamed;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the queued channels: the handler for elements that could not be delivered, the queue of waiting
 * receivers and the closed marker once the channel is closed.
 */
public abstract class AbstractChannelBase<E> {
    public final Function1<? super E, Unit> onUndeliveredElement;
    protected final ArrayDeque<AdCallback7<? super E>> receivers = new ArrayDeque<>();
    protected ClosedChannel<?> closed;

    public AbstractChannelBase(Function1<? super E, Unit> onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    public abstract boolean isBufferAlwaysFull();

    public abstract boolean isBufferFull();

    public boolean isActive() {
        return closed == null;
    }

    public boolean isClosedForSend() {
        return closed != null;
    }
}
