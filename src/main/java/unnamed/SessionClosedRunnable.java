/*
 * Passes a camera capture session's closed event on to the wrapped state callback, and runs as a
 * task when scheduled.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class SessionClosedRunnable implements Runnable {

    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper callbackWrapper;
    public final CameraCaptureSession session;

    @Override // java.lang.Runnable
    public final void run() {
        // Calls `onClosed` on the wrapper's inner callback directly, with the session captured at
        // construction.
        this.callbackWrapper.mWrappedCallback.onClosed(this.session);
    }

    public SessionClosedRunnable(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession) {
        this.callbackWrapper = stateCallbackExecutorWrapper;
        this.session = cameraCaptureSession;
    }
}
