package androidx.camera.camera2.internal;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/** Stand-in for CameraX (androidx.camera.camera2.internal.FocusMeteringControl): only the members the app's camera callbacks use. */
public class FocusMeteringControl {
    public Executor mExecutor = Runnable::run;
    public long mFocusTimeoutCounter;
    public boolean mIsFocusSuccessful;

    public void cancelFocusAndMeteringInternal(CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    /**
     * Completes at once with null; CameraX completes it later with a focus result.
     */
    public void startFocusAndMeteringInternal(CallbackToFutureAdapter.Completer completer, FocusMeteringAction action,
            long timeoutMillis) {
        completer.set(null);
    }

    public void completeActionFuture(boolean focusSuccess) {
    }
}
