/*
 * Queued channel send whose element is passed to onUndeliveredElement when the send is removed.
 * Any exception from that callback is routed to the waiting continuation's coroutine context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;

public final class UndeliveredSend<E> extends QueuedSend<E> {
    @JvmField
    @NotNull
    public final Function1<E, Unit> onUndeliveredElement;

    public UndeliveredSend(E elem, @NotNull CancellableContinuation<? super Unit> cont, @NotNull Function1<? super E, Unit> function1) {
        super(elem, cont);
        // The cast is sound because a function that accepts any supertype of E also accepts E.
        this.onUndeliveredElement = (Function1<E, Unit>) function1;
    }

    @Override
    public void prepare() {
        Function1<E, Unit> function1 = this.onUndeliveredElement;
        E e = this.element;
        CoroutineContext coroutineContext = this.cont.getContext();
        // invokeSafely returns a ReportException instead of throwing, and null means the callback
        // finished normally.
        ReportException invokeSafely = SpanUtils2.invokeSafely(function1, e, null);
        if (invokeSafely != null) {
            SpanUtils2.dispatchReport(coroutineContext, invokeSafely);
        }
    }

    @Override
    public boolean remove() {
        // The callback runs only after super.remove() succeeds; when it returns false the element
        // is left alone.
        if (!super.remove()) {
            return false;
        }
        prepare();
        return true;
    }
}
