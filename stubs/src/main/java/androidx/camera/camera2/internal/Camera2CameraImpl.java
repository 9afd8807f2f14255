package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.camera2.internal.Camera2CameraImpl): only the members the app's camera callbacks use. */
public class Camera2CameraImpl {
    public void 蛑哨馾蜣拨嗫莰檊(String useCaseId, CallbackToFutureAdapter.Completer completer) {
        completer.set(Boolean.FALSE);
    }
}
