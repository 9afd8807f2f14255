/*
 * Runnable scheduled as a focus-metering timeout for the CameraX FocusMeteringControl: when it
 * runs, it fails the pending focus action only if the control's timeout counter still equals the
 * token captured when the task was made.
 */
package unnamed;

import androidx.camera.camera2.internal.FocusMeteringControl;

public final class FocusTimeoutTask implements Runnable {
    public final FocusMeteringControl focusControl;
    public final long timeoutToken;

    public FocusTimeoutTask(FocusMeteringControl focusMeteringControl, long token) {
        this.focusControl = focusMeteringControl;
        this.timeoutToken = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FocusMeteringControl focusMeteringControl = this.focusControl;
        long token = this.timeoutToken;
        // If the counter no longer equals the token, for example token 3 against counter 4, the
        // task is stale and does nothing.
        if (token == focusMeteringControl.mFocusTimeoutCounter) {
            focusMeteringControl.mIsFocusSuccessful = false;
            focusMeteringControl.completeActionFuture(false);
        }
    }
}
