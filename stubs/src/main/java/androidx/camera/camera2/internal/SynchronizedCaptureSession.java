package androidx.camera.camera2.internal;

/** Stand-in for CameraX (androidx.camera.camera2.internal.SynchronizedCaptureSession): only the members the app's camera callbacks use. */
public interface SynchronizedCaptureSession {
    abstract class StateCallback {
        public void onClosed(SynchronizedCaptureSession session) {
        }
    }
}
