package androidx.camera.camera2.internal;

/** Stand-in for CameraX (androidx.camera.camera2.internal.ProcessingCaptureSession): only the members the app's camera callbacks use. */
public class ProcessingCaptureSession {
    public void 鸛鞣缄莗(Void ignored) {
    }
}
