/*
 * Runnable that forwards an onActive event for one capture session to the callback wrapped by a
 * StateCallbackExecutorWrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class SessionActiveRunnable implements Runnable {
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;

    public SessionActiveRunnable(CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        this.wrapper = wrapper;
        this.session = session;
    }

    @Override
    public final void run() {
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper = this.wrapper;
        CameraCaptureSession session = this.session;
        // This runs on whichever thread executes the runnable, using the wrapper and session
        // captured at construction.
        wrapper.mWrappedCallback.onActive(session);
    }
}
