/*
 * Runs a suspending block as a coroutine whose start is held back until onStart: the constructor
 * only builds the block's continuation, with this object as both the receiver scope and the
 * completion, and onStart hands that continuation to the context's dispatcher.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineRunner extends AbstractCoroutine2<Unit> {

    public final Continuation<Unit> continuation;

    public CoroutineRunner(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        // The continuation is created but not started or intercepted; the block sees this object
        // as its CoroutineScope, and its final result resumes this object.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        Continuation<Unit> scopeContinuation = this.continuation;
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(scopeContinuation);
            Result.Companion companion = Result.Companion;
            // Intercepting first wraps the continuation with the context's dispatcher, so the
            // first resume with Unit runs the block there and can be cancelled.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            // A throwable raised while dispatching is delivered as this coroutine's own failed
            // result instead of escaping from onStart.
            this.resumeWith(ResultKt.createFailure(e));
        }
    }
}
