package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.camera2.internal.ZoomControl): only the members the app's camera callbacks use. */
public class ZoomControl {
    public void 詄鹇聃挆(ZoomState zoomState, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
