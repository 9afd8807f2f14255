package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider): only the members the app's camera callbacks use. */
public class ProcessCameraProvider {
    public void 漼嘣(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
