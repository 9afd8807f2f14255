/*
 * Base for a coroutine that is its own `Job`, `Continuation` and `CoroutineScope`, built on
 * `JobSupport` state handling. The context it exposes is the parent context with this job added,
 * so code running inside it sees this coroutine as its job. `resumeWith` drives completion. Once
 * the state is final, `onCompletionInternal` sends it either to `onCancellationInternal` or to
 * `onSuccess`, and subclasses override these empty hooks and `onStart`.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCoroutine2<T> extends JobSupport implements Job, Continuation<T>, CoroutineScope {
    @JvmField
    @NotNull
    public final CoroutineContext parentContext;
    @NotNull
    public final CoroutineContext coroutineContext;

    public AbstractCoroutine2(@NotNull CoroutineContext parentContext, boolean active) {
        super(active);
        this.parentContext = parentContext;
        // Adding `this` replaces any job in the parent context, so lookups of the job key in
        // `coroutineContext` return this coroutine.
        this.coroutineContext = parentContext.plus(this);
    }

    public void onCancellationInternal(@NotNull Throwable exception, boolean handled) {
    }

    public void onSuccess(T value) {
    }

    public void onStart() {
    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void resumeWith(@NotNull Object result) {
        // Turns the result into a completion state and tries to complete this job once. If
        // children are still running, completion finishes later, so `handleResult` is not called
        // here.
        Object state = this.makeCompletingOnce$kotlinx_coroutines_core(CompletionStateKt.toState(result, (Function1<? super Throwable, Unit>) null));
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }

        this.handleResult(state);
    }

    @Override
    @NotNull
    public String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    /**
     * Links this job to the parent context's `Job`, which lets the parent cancel it and track it
     * as a child.
     */
    public final void cancelFromContext() {
        this.initParentJob(this.parentContext.get(Job.Key));
    }

    public void handleResult(@Nullable Object state) {
        this.afterCompletion(state);
    }

    @Override
    @NotNull
    public String nameString$kotlinx_coroutines_core() {
        boolean DEBUG = FeatureFlags2.DEBUG;
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(@NotNull Throwable exception) {
        // Exceptions thrown by completion handlers go to the context's coroutine exception handler
        // instead of propagating.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
    }

    @Override
    public final void onCompletionInternal(@Nullable Object state) {
        // An exceptional state passes its cause and handled flag on. Any other state is cast to
        // `T` unchecked and treated as the success value.
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally cause = (CompletedExceptionally) state;
            onCancellationInternal(cause.cause, cause.getHandled());
        } else {
            onSuccess((T) state);
        }
    }

    public final void onStartInternal() {
        this.onStart();
    }
}
