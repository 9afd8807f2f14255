/*
 * Forwards one camera-unavailable notification, with its camera id, to the callback wrapped by a
 * CameraManagerCompat executor wrapper, so the callback runs on whichever executor this Runnable
 * is posted to.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public final class CameraUnavailableRunnable implements Runnable {

  @Override
  public final void run() {
    wrapper.mWrappedCallback.onCameraUnavailable(cameraId);
  }

  public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper;

  public final String cameraId;

  public CameraUnavailableRunnable(CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper, String cameraId) {
    this.wrapper = wrapper;
    this.cameraId = cameraId;
  }
}
