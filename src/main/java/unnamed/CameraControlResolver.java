/*
 * Adapts Camera2CameraControl to CallbackToFutureAdapter so that completing the future happens on
 * the control's own executor.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControl control;

    @Override 
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControl control = this.control;
        control.mExecutor.execute(() -> {
            control.詄鹇聃挆(completer);
        });
        // CallbackToFutureAdapter uses the returned object only as a label in the future's
        // toString.
        return "setCaptureRequestOptions";
    }

    public CameraControlResolver(Camera2CameraControl camera2CameraControl) {
        this.control = camera2CameraControl;
    }
}
