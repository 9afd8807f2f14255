/*
 * Turns a focus-and-metering cancel into a future by passing its completer to the camera control.
 */
package unnamed;

import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringResolver implements CallbackToFutureAdapter.Resolver {
    public final FocusMeteringControl control;

    public FocusMeteringResolver(FocusMeteringControl focusMeteringControl) {
        this.control = focusMeteringControl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FocusMeteringControl focusMeteringControl = this.control;
        // Posted to the control's own executor, so the cancel runs there and attachCompleter
        // returns at once.
        focusMeteringControl.mExecutor.execute(() -> focusMeteringControl.cancelFocusAndMeteringInternal(completer));
        return "cancelFocusAndMetering";
    }
}
