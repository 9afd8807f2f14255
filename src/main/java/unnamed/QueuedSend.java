/*
 * A coroutine channel's waiting send. A receiver reads element through fetchResult, tries to
 * resume the sender through createHandle and, on success, finishes it with release. A closed
 * channel instead fails the sender with its send exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** A sender waiting in a channel's queue with its element; resumed when a receiver takes the element. */
public class QueuedSend<E> extends BaseRequestTask {
    public final E element;
    public final CancellableContinuation<? super Unit> cont;
    private Object token;

    public QueuedSend(E element, CancellableContinuation<? super Unit> cont) {
        this.element = element;
        this.cont = cont;
    }

    @Override
    public Object fetchResult() {
        return element;
    }

    @Override
    public AdResult2 createHandle(AbstractTaskBase.UndeliveredHandler onUndeliveredElement) {
        // A null token means the continuation was cancelled or already resumed; release may only
        // follow a non-null result.
        token = cont.tryResume(Unit.INSTANCE, null);
        return token == null ? null : ChannelResults.INSTANCE;
    }

    @Override
    public void release() {
        cont.completeResume(token);
    }

    @Override
    public void dispatch(ClosedChannel<?> channel) {
        cont.resumeWith(ResultKt.createFailure(channel.getSendException()));
    }

    @Override
    public String toString() {
        return "SendElement@" + IdentityHashUtil.identityHash(this) + "(" + element + ")";
    }
}
