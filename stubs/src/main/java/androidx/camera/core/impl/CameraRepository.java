package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.core.impl.CameraRepository): only the members the app's camera callbacks use. */
public class CameraRepository {
    public void 漼嘣(CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
