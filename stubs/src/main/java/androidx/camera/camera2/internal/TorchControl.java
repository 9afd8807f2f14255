package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.camera2.internal.TorchControl): only the members the app's camera callbacks use. */
public class TorchControl {
    public CallbackToFutureAdapter.Completer<Void> mEnableTorchCompleter;
    public boolean mTargetTorchEnabled;
}
