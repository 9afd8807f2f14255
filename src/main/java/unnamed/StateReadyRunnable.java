/*
 * Packages a camera session's onReady event as a Runnable, so the wrapper's wrapped state callback
 * receives onReady for the stored session on whichever thread executes it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class StateReadyRunnable implements Runnable {
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;

    @Override
    public final void run() {
        wrapper.mWrappedCallback.onReady(session);
    }

    public StateReadyRunnable(CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper,
            CameraCaptureSession session) {
        this.wrapper = wrapper;
        this.session = session;

    }
}
