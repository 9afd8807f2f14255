/*
 * Adapts a camera control session update to CallbackToFutureAdapter: the completer is handed to a
 * method on the camera control, queued on the control's executor, and the returned string labels
 * the future.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class UpdateSessionConfigResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControlImpl cameraControl;

    public UpdateSessionConfigResolver(Camera2CameraControlImpl camera2CameraControlImpl) {
        this.cameraControl = camera2CameraControlImpl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControlImpl camera2CameraControlImpl = this.cameraControl;
        // The completer is not completed here; the queued task receives it.
        camera2CameraControlImpl.mExecutor.execute(() -> camera2CameraControlImpl.蛑哨馾蜣拨嗫莰檊(completer));
        return "updateSessionConfigAsync";
    }
}
