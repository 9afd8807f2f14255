package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineRunner extends CoroutineBase {

    public final Continuation<Unit> continuation;

    public CoroutineRunner(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineReceiver, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        Continuation<Unit> scopeContinuation = this.continuation;
        try {
            Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(scopeContinuation);
            Result.Companion companion = Result.Companion;
            CoroutineStarter.startCoroutine(intercepted, Result.constructor_impl(Unit.INSTANCE), null, 2);
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            this.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
        }
    }
}
