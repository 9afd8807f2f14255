/*
 * Capture-result listener that completes a pending torch request once a capture's request shows a
 * flash mode that matches the target torch state.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.TorchControl;

public final class TorchCaptureListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final TorchControl torchControl;

    public TorchCaptureListener(TorchControl torchControl) {
        this.torchControl = torchControl;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult captureResult) {
        if (this.torchControl.mEnableTorchCompleter != null) {
            Integer flashMode = captureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // Value 2 is FLASH_MODE_TORCH, and a missing mode counts as off. On a match, the
            // completer is set to null and then cleared, so it completes only once.
            if ((flashMode != null && flashMode.intValue() == 2) == this.torchControl.mTargetTorchEnabled) {
                this.torchControl.mEnableTorchCompleter.set(null);
                this.torchControl.mEnableTorchCompleter = null;
            }
        }

        return false;
    }
}
