/*
 * Async step that ignores its input and returns the initialization future of the CameraX instance
 * given at construction, so it can follow another future.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class CameraInitFunction implements AsyncFunction {

    public final CameraX camera;

    public CameraInitFunction(CameraX camera) {
        this.camera = camera;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return camera.getInitializeFuture();
    }
}
