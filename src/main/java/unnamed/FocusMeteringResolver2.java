/*
 * Bridges a focus-and-metering request into a future. CallbackToFutureAdapter calls
 * attachCompleter, which posts the completer, the action and the timeout to FocusMeteringControl's
 * executor. There, startFocusAndMeteringInternal runs and later completes the future. The returned
 * string only labels the future for debugging.
 */
package unnamed;

import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringResolver2 implements CallbackToFutureAdapter.Resolver {
    public final FocusMeteringControl focusControl;
    public final FocusMeteringAction meteringAction;
    public final long timeoutMillis;

    public FocusMeteringResolver2(FocusMeteringControl control, FocusMeteringAction meteringAction, long timeoutMillis) {
        this.focusControl = control;
        this.meteringAction = meteringAction;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final FocusMeteringControl focusMeteringControl = this.focusControl;
        final FocusMeteringAction focusMeteringAction = this.meteringAction;
        final long timeout = this.timeoutMillis;
        // Posting to mExecutor instead of calling directly runs the work on the control's
        // executor, so attachCompleter returns at once.
        focusMeteringControl.mExecutor.execute(() -> focusMeteringControl.startFocusAndMeteringInternal(completer, focusMeteringAction, timeout));
        return "startFocusAndMetering";
    }
}
