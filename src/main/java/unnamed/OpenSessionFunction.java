/*
 * Adapts opening a capture session to the camera futures AsyncFunction interface, so it can be
 * chained after another future completes. The constructor captures the session opener, camera
 * device, session configuration and deferrable surface list. apply ignores the incoming result and
 * returns the future from openCaptureSession.run with those four captured values. Because they are
 * fixed at construction, every call to apply opens with the same device, configuration and
 * surfaces.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import java.util.List;

public final class OpenSessionFunction implements AsyncFunction {
   public final WaitForRepeatingRequestStart.OpenCaptureSession openCaptureSession;
   public final CameraDevice cameraDevice;
   public final SessionConfigurationCompat sessionConfig;
   public final List deferrableSurfaces;

   public OpenSessionFunction(WaitForRepeatingRequestStart.OpenCaptureSession openCaptureSession, CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig, List deferrableSurfaces) {
      this.openCaptureSession = openCaptureSession;
      this.cameraDevice = cameraDevice;
      this.sessionConfig = sessionConfig;
      this.deferrableSurfaces = deferrableSurfaces;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      WaitForRepeatingRequestStart.OpenCaptureSession session = this.openCaptureSession;
      CameraDevice device = this.cameraDevice;
      SessionConfigurationCompat config = this.sessionConfig;
      List surfaces = this.deferrableSurfaces;
      return session.run(device, config, surfaces);
   }
}
