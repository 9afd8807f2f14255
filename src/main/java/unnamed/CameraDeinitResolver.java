/*
 * Adapts a CameraRepository deinit step to CallbackToFutureAdapter. attachCompleter passes the
 * completer to the repository, which finishes the future, and returns a tag.
 */
package unnamed;

import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraDeinitResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraRepository repository;

    public CameraDeinitResolver(CameraRepository cameraRepository) {
        this.repository = cameraRepository;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.repository.漼嘣(completer);
        // CallbackToFutureAdapter uses this returned string only as a debug label for the future.
        return "CameraRepository-deinit";
    }
}
