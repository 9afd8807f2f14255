package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraManager;

/** Stand-in for CameraX (androidx.camera.camera2.internal.compat.CameraManagerCompat): only the members the app's camera callbacks use. */
public final class CameraManagerCompat {
    public static final class AvailabilityCallbackExecutorWrapper {
        public final CameraManager.AvailabilityCallback mWrappedCallback;

        public AvailabilityCallbackExecutorWrapper(CameraManager.AvailabilityCallback callback) {
            mWrappedCallback = callback;
        }
    }
}
