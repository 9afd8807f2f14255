/*
 * Capture-result listener that completes a future once Camera2CameraControlImpl.isSessionUpdated
 * finds the stored session ID in a result.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final CallbackToFutureAdapter.Completer completer;
    public final long sessionId;

    public SessionUpdateListener(long sessionId, CallbackToFutureAdapter.Completer completer) {
        this.sessionId = sessionId;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        long id = this.sessionId;
        CallbackToFutureAdapter.Completer target = this.completer;
        // Returning false leaves the future pending. A match completes it with null and returns
        // true to report the listener is done.
        if (!Camera2CameraControlImpl.isSessionUpdated(result, id)) {
            return false;
        }
        target.set(null);
        return true;
    }
}
