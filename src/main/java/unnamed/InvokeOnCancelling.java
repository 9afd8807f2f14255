/*
 * Wraps a Job and a cancellation handler so the handler is called with the cause either through
 * invoke or through cancel directly. The int flag _invoked starts at 0 and is switched to 1
 * atomically by the first caller, which is the only one that runs the handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancelling
        extends AbstractWrapper<Job> {
    /**
     * The updater changes _invoked in place without a separate atomic object per instance; the
     * name string must match a volatile int field of this class, or newUpdater throws when the
     * class initializes.
     */
    public static final AtomicIntegerFieldUpdater<InvokeOnCancelling> invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            InvokeOnCancelling.class, "_invoked");
    
    public final Function1<Throwable, Unit> handler;
    
    public volatile int _invoked;

    @Override
    public Object invoke(Object it) {
        // The argument is cast to Throwable, so a non-null argument of another type throws
        // ClassCastException, while null passes through as a null cause.
        cancel((Throwable) it);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return TimingLogger.newBuilder("InvokeOnCancelling[").append(
                InvokeOnCancelling.class.getSimpleName()).append('@').append(
                        SpanUtils2.identityHash(this)).append(']').toString();
    }
    
    public InvokeOnCancelling(@NotNull Job job, @NotNull Function1<? super Throwable, Unit> handler) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) handler;
        _invoked = 0;
    }
    
    // The handler runs at most once, even if cancel is called repeatedly
    @Override
    public void cancel(@Nullable Throwable cause) {
        // compareAndSet checks and sets in one step, so two threads racing here cannot both see 0.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
    
}
