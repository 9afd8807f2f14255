/*
 * Captures a capture session and surface at construction and, when run, forwards the
 * surface-prepared event through the API 23 compat helper to the callback held inside the
 * state-callback executor wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class SurfacePreparedTask implements Runnable {
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    public final Surface surface;

    @Override
    public final void run() {
        // The wrapped callback is read from the wrapper when the task runs, not when it is
        // constructed.
        ApiCompat.Api23Impl.onSurfacePrepared(this.wrapper.mWrappedCallback, this.session, this.surface);
    }

    public SurfacePreparedTask(CameraCaptureSessionCompat.StateCallbackExecutorWrapper callbackExecutorWrapper,
            CameraCaptureSession cameraCaptureSession, Surface surface2) {
        this.wrapper = callbackExecutorWrapper;
        this.session = cameraCaptureSession;
        this.surface = surface2;
    }
}
