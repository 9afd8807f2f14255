package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import unnamed.ListenableFuture;
import java.util.List;

/** Stand-in for CameraX (androidx.camera.camera2.internal.Camera2CapturePipeline): only the members the app's camera callbacks use. */
public class Camera2CapturePipeline {
    public static class Pipeline {
        /**
         * Returns null, where CameraX returns a future for the submitted captures.
         */
        public ListenableFuture<List<Void>> submitConfigsInternal(List configs, int flashMode) {
            return null;
        }
    }

    public static class TorchTask {
        public static int 漼嘣;

        public void 漼嘣(CallbackToFutureAdapter.Completer completer) {
            completer.set(null);
        }
    }
}
