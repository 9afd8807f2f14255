package unnamed;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * {@link CallbackToFutureAdapter.Resolver} that passes the completer together with the use case id
 * to {@link Camera2CameraImpl}.
 */
public final class CameraUseCaseAttacher implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraImpl camera;

    public final String useCaseId;

    public CameraUseCaseAttacher(Camera2CameraImpl camera, String useCaseId) {
        this.camera = camera;
        this.useCaseId = useCaseId;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        camera.蛑哨馾蜣拨嗫莰檊(useCaseId, completer);
        return "isUseCaseAttached";
    }
}
