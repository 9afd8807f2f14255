package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX (androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat): only the members the app's camera callbacks use. */
public final class CameraCaptureSessionCompat {
    /**
     * Neither wrapper takes an executor or relays events; CameraX's wrappers relay each one
     * through an executor.
     */
    public static final class CaptureCallbackExecutorWrapper {
        public final CameraCaptureSession.CaptureCallback mWrappedCallback;

        public CaptureCallbackExecutorWrapper(CameraCaptureSession.CaptureCallback callback) {
            mWrappedCallback = callback;
        }
    }

    public static final class StateCallbackExecutorWrapper {
        public final CameraCaptureSession.StateCallback mWrappedCallback;

        public StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback callback) {
            mWrappedCallback = callback;
        }
    }
}
