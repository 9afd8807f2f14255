package androidx.camera.camera2.internal;

/** Stand-in for CameraX (androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl): only the members the app's camera callbacks use. */
public class SynchronizedCaptureSessionBaseImpl implements SynchronizedCaptureSession {
    public CaptureSessionRepository mCaptureSessionRepository = new CaptureSessionRepository();
    public SynchronizedCaptureSession.StateCallback mCaptureSessionStateCallback;

    public void onSessionFinished(SynchronizedCaptureSession session) {
    }
}
