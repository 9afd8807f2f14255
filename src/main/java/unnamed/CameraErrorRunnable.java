/*
 * Carries one camera error, the device and its error code, as a Runnable so it can be handed to an
 * executor, then forwards both values to the callback inside CameraDeviceCompat's
 * StateCallbackExecutorWrapper when run.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;

public final class CameraErrorRunnable implements Runnable {
    public final CameraDeviceCompat.StateCallbackExecutorWrapper wrapper;

    public final CameraDevice device;

    public final int errorCode;

    /**
     * Reads mWrappedCallback when run, not at construction, on whatever thread executes this.
     */
    @Override
    public final void run() {
        this.wrapper.mWrappedCallback.onError(this.device, this.errorCode);
    }

    public CameraErrorRunnable(CameraDeviceCompat.StateCallbackExecutorWrapper wrapper, CameraDevice device, int errorCode) {
        this.wrapper = wrapper;
        this.device = device;
        this.errorCode = errorCode;
    }
}
