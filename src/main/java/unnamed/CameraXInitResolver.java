/*
 * Adapts CameraX initialization to a future: when CallbackToFutureAdapter attaches a completer,
 * initInternal receives the stored context and that completer, and the returned string becomes the
 * future's debug tag.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXInitResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraX cameraX;
    public final Context context;

    public CameraXInitResolver(CameraX cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.cameraX.initInternal(this.context, completer);
        return "CameraX initInternal";
    }

}
