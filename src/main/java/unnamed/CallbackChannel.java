/*
 * A channel built on AbstractChannelBase that reports its buffer as always full. It counts as
 * active while the inherited closed field is null and as closed for send once that field is set,
 * and it passes the optional undelivered-element function up to the base class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class CallbackChannel<E> extends AbstractChannelBase<E> {

    public CallbackChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return closed == null;
    }

    @Override
    public final boolean isClosedForSend() {
        return closed != null;
    }
}
