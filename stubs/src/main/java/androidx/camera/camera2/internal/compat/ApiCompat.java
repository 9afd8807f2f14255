package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Stand-in for CameraX (androidx.camera.camera2.internal.compat.ApiCompat): only the members the app's camera callbacks use. */
public final class ApiCompat {
    public static final class Api23Impl {
        public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session,
                Surface surface) {
            callback.onSurfacePrepared(session, surface);
        }
    }

    public static final class Api26Impl {
        public static void onCaptureQueueEmpty(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
            callback.onCaptureQueueEmpty(session);
        }
    }
}
