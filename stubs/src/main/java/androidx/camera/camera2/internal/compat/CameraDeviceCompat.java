package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/** Stand-in for CameraX (androidx.camera.camera2.internal.compat.CameraDeviceCompat): only the members the app's camera callbacks use. */
public final class CameraDeviceCompat {
    public static final class StateCallbackExecutorWrapper {
        public final CameraDevice.StateCallback mWrappedCallback;

        public StateCallbackExecutorWrapper(CameraDevice.StateCallback callback) {
            mWrappedCallback = callback;
        }
    }
}
