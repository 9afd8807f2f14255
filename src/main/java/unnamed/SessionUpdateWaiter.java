/*
 * Resolver for CallbackToFutureAdapter that ties a future to a capture result listener keyed by
 * one session update id; SessionUpdateListener receives the completer, so completing the future is
 * left to it.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateWaiter implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControlImpl control;
    public final long sessionUpdateId;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControlImpl invoker = this.control;
        long id = this.sessionUpdateId;
        invoker.addCaptureResultListener(new SessionUpdateListener(id, completer));
        // The returned string becomes the future's debug tag and carries the id, for example
        // "waitForSessionUpdateId:5" for id 5.
        return "waitForSessionUpdateId:" + id;
    }

    public SessionUpdateWaiter(Camera2CameraControlImpl control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }
}
