package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.core.processing.SurfaceOutputImpl): only the members the app's camera callbacks use. */
public abstract class SurfaceOutputImpl implements SurfaceOutput {
    public void 漼嘣(CallbackToFutureAdapter.Completer completer) {
    }
}
