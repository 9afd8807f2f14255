package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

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
        Object state = this.makeCompletingOnce$kotlinx_coroutines_core(CoroutineStateUtils.wrapResult(result, null));
        if (state == JobStateMarkers.COMPLETION_PENDING) {
            return;
        }

        this.handleResult(state);
    }

    @Override
    @NotNull
    public String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    public final void cancelFromContext() {
        this.cancelParentJob(this.parentContext.get(Job.KEY));
    }

    public void handleResult(@Nullable Object state) {
        this.notifyResult(state);
    }

    @Override
    @NotNull
    public String nameString() {
        boolean DEBUG = FeatureFlags2.DEBUG;
        return super.nameString();
    }

    @Override
    public final void handleException(@NotNull Throwable exception) {
        CoroutineStateUtils.cancelCoroutine(this.getContext(), exception);
    }

    @Override
    public final void onCompletedInternal(@Nullable Object state) {
        if (state instanceof ExceptionState) {
            ExceptionState cause = (ExceptionState) state;
            onCancellationInternal(cause.cause, cause._handled != 0);
        } else {
            onSuccess((T) state);
        }
    }

    @Override
    public final void onStartInternal() {
        this.onStart();
    }
}
