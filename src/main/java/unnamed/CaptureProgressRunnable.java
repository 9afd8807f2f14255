/*
 * Holds one partial camera capture result together with its session and request, so the event can
 * be handed over as a Runnable; running it passes all three unchanged to the callback kept in the
 * wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureProgressRunnable implements Runnable {
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
        super();
        this.wrapper = wrapper;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        // mWrappedCallback is read when run() executes, not when the task is built.
        this.wrapper.mWrappedCallback.onCaptureProgressed(this.session, this.request, this.result);
    }
}
