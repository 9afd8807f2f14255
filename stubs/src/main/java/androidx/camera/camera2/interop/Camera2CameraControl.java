package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/** Stand-in for CameraX (androidx.camera.camera2.interop.Camera2CameraControl): only the members the app's camera callbacks use. */
public class Camera2CameraControl {
    public Executor mExecutor = Runnable::run;
    public CallbackToFutureAdapter.Completer<Void> mCompleter;

    public void 詄鹇聃挆(CallbackToFutureAdapter.Completer completer) {
        mCompleter = completer;
    }
}
