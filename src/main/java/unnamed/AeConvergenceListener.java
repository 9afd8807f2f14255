/*
 * Completes a future with the target exposure compensation once a capture result shows the camera
 * has applied it. onCaptureResult reads the AE state and compensation from each result, calls the
 * completer with targetValue when they match, and returns true only in that case. Otherwise it
 * returns false and waits for a later result.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AeConvergenceListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final int targetValue;
    public final CallbackToFutureAdapter.Completer completer;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        int i = this.targetValue;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Integer aeState = totalCaptureResult.get(CaptureResult.CONTROL_AE_STATE);
        Integer compensation = totalCaptureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        // When the AE state is missing, a matching compensation alone is enough. For example, with
        // no state, compensation 2 and target 2, the future gets 2. A missing compensation always
        // returns false.
        if (aeState == null || compensation == null) {
            if (compensation == null || compensation.intValue() != i) {
                return false;
            }
            completer.set(Integer.valueOf(i));
            return true;
        }
        // AE states 2, 3 and 4: converged, locked or flash required.
        if ((aeState.intValue() == 2 || aeState.intValue() == 3 || aeState.intValue() == 4) && compensation.intValue() == i) {
            completer.set(Integer.valueOf(i));
            return true;
        }
        // Any other AE state, such as 1 (searching), or a compensation that differs from the
        // target, keeps the future pending.
        return false;
    }

    public AeConvergenceListener(int targetValue, CallbackToFutureAdapter.Completer completer) {
        this.targetValue = targetValue;
        this.completer = completer;
    }
}
