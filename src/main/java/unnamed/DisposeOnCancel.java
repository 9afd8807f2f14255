/*
 * Disposes the wrapped DisposableHandle whether it is run as a handler through invoke or told of
 * an error through onError; the cause is ignored in both paths. The handle is public and final,
 * and toString shows it inside brackets.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Disposes the wrapped handle when invoked.
 */
public final class DisposeOnCancel extends AbstractAdHolder {
    public final DisposableHandle handle;

    public DisposeOnCancel(@NotNull DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable o) {
        Throwable cause = (Throwable) o;
        handle.dispose();
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        return TimingLogger.newBuilder("DisposeOnCancel[").append(handle).append(']').toString();
    }

    @Override
    public void onError(@Nullable Throwable cause) {
        handle.dispose();
    }
}
