/*
 * Builds a future that a later camera capture result completes. attachCompleter wraps the
 * completer in a PreviewStreamStateObserver$2, appends it to the shared list and registers it on
 * the camera's capture session.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewStreamStateObserver$2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class CaptureResultResolver implements CallbackToFutureAdapter.Resolver {
    public final PreviewStreamStateObserver observer;
    public final CameraInfo cameraInfo;
    public final List captureCallbacks;

    public CaptureResultResolver(PreviewStreamStateObserver observer, CameraInfo cameraInfo, List list) {
        this.observer = observer;
        this.cameraInfo = cameraInfo;
        this.captureCallbacks = list;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        PreviewStreamStateObserver previewStreamStateObserver = this.observer;
        CameraInfo cameraInfo = this.cameraInfo;
        List list = this.captureCallbacks;
        PreviewStreamStateObserver$2 previewStreamStateObserver$2 = new PreviewStreamStateObserver$2(previewStreamStateObserver, completer, cameraInfo);
        // The callback is added to the list before it is registered, so it is already in the list
        // when the camera can first invoke it.
        list.add(previewStreamStateObserver$2);
        ((CameraInfoInternal) cameraInfo).addSessionCaptureCallback(CameraXExecutors.directExecutor(), previewStreamStateObserver$2);
        // CallbackToFutureAdapter uses this returned object as the future's debug tag.
        return "waitForCaptureResult";
    }
}
