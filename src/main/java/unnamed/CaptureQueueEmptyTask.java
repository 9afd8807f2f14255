/*
 * Runnable that delivers a capture-queue-empty notification for a camera session to the callback
 * held inside a state-callback executor wrapper, calling it through ApiCompat's API 26 helper so
 * the call can be posted to an executor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureQueueEmptyTask implements Runnable {
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;

    public CaptureQueueEmptyTask(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession) {
        this.wrapper = stateCallbackExecutorWrapper;
        this.session = cameraCaptureSession;
    }

    @Override
    public final void run() {
        ApiCompat.Api26Impl.onCaptureQueueEmpty(this.wrapper.mWrappedCallback, this.session);
    }
}
