/*
 * Completes the pending future held by the shared Camera2CameraControl once a capture result
 * arrives whose request carries a TagBundle entry under "Camera2CameraControl" equal to that
 * completer's hash code. Results without a completer, without a TagBundle tag, or with a different
 * hash are ignored.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterCaptureListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final Camera2CameraControl camera2Control;

    public CompleterCaptureListener(Camera2CameraControl control) {
        this.camera2Control = control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CallbackToFutureAdapter.Completer<Void> completer;
        Camera2CameraControl camera2CameraControl = this.camera2Control;
        // The hash is compared against the completer currently stored on the control, so a result
        // tagged for an earlier, replaced completer will not match.
        CallbackToFutureAdapter.Completer<Void> mCompleter = camera2CameraControl.mCompleter;
        Object tag;
        Integer completerHash;
        // Only complete when the request is tagged with the hash of the pending completer
        if (mCompleter != null
                && (tag = totalCaptureResult.getRequest().getTag()) instanceof TagBundle
                && (completerHash = (Integer) ((TagBundle) tag).getTag("Camera2CameraControl")) != null
                && completerHash.equals(camera2CameraControl.mCompleter.hashCode())) {
            completer = camera2CameraControl.mCompleter;
            // The field is cleared before set(null), so a second matching result finds null and
            // cannot complete the same completer again.
            camera2CameraControl.mCompleter = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            completer.set(null);
        }
        // Returning false keeps this listener registered for later results.
        return false;
    }
}
