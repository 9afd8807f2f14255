/*
 * Bridges camera initialization into a future: when the adapter attaches a completer, the resolver
 * hands the stored CameraX and that completer to the provider's 漼嘣 method.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraInitResolver implements CallbackToFutureAdapter.Resolver {
    public final ProcessCameraProvider provider;
    public final CameraX cameraX;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.provider.漼嘣(this.cameraX, completer);
        // The returned string only labels the future in its toString for debugging; it is not the
        // future's result.
        return "ProcessCameraProvider-initializeCameraX";
    }

    public CameraInitResolver(ProcessCameraProvider provider, CameraX cameraX) {
        this.provider = provider;
        this.cameraX = cameraX;
    }
}
