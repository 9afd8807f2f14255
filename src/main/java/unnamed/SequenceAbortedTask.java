/*
 * Wraps a capture-sequence abort notification as a Runnable, so it can be handed to an executor
 * and later forward the session and sequence id to the wrapper's callback through
 * onCaptureSequenceAborted.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class SequenceAbortedTask implements Runnable {
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackWrapper;
    public final CameraCaptureSession captureSession;
    public final int sequenceId;

    /**
     * The wrapper's mWrappedCallback is read only when run executes, not when the task is built,
     * and the values passed are exactly those given to the constructor.
     */
    @Override
    public final void run() {
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper invoker = this.callbackWrapper;
        CameraCaptureSession session = this.captureSession;
        int id = this.sequenceId;
        invoker.mWrappedCallback.onCaptureSequenceAborted(session, id);
    }

    public SequenceAbortedTask(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackWrapper, CameraCaptureSession captureSession, int sequenceId) {
        this.callbackWrapper = callbackWrapper;
        this.captureSession = captureSession;
        this.sequenceId = sequenceId;
    }
}
