package androidx.camera.view;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.view.PreviewStreamStateObserver$2): only the members the app's camera callbacks use. */
public class PreviewStreamStateObserver$2 extends CameraCaptureCallback {
    public final PreviewStreamStateObserver observer;
    public final CallbackToFutureAdapter.Completer completer;
    public final CameraInfo cameraInfo;

    /**
     * Never sets the completer, unlike CameraX, where the callback sets it on a completed capture.
     */
    public PreviewStreamStateObserver$2(PreviewStreamStateObserver observer, CallbackToFutureAdapter.Completer completer,
            CameraInfo cameraInfo) {
        this.observer = observer;
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }
}
