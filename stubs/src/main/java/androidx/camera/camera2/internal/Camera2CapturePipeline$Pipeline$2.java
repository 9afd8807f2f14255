package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.camera2.internal.Camera2CapturePipeline$Pipeline$2): only the members the app's camera callbacks use. */
public class Camera2CapturePipeline$Pipeline$2 extends CameraCaptureCallback {
    public final Camera2CapturePipeline.Pipeline pipeline;
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Never completes completer; CameraX's callback completes it when the capture finishes.
     */
    public Camera2CapturePipeline$Pipeline$2(Camera2CapturePipeline.Pipeline pipeline, CallbackToFutureAdapter.Completer completer) {
        this.pipeline = pipeline;
        this.completer = completer;
    }
}
