/*
 * Defers a camera capture-started notification: the constructor stores the session, request,
 * timestamp and frame number, and run() forwards them unchanged to the callback held by the given
 * executor wrapper, so the notification can be handed to an executor and delivered later.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureStartedTask implements Runnable {
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedTask(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        this.wrapper = captureCallbackExecutorWrapper;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = j;
        this.frameNumber = j2;
    }

    @Override
    public final void run() {
        // mWrappedCallback is read when the task runs, not when it is built, so the callback the
        // wrapper holds at run time receives the call.
        this.wrapper.mWrappedCallback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
