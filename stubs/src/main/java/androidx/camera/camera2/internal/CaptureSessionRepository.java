package androidx.camera.camera2.internal;

import java.util.Set;

/** Stand-in for CameraX (androidx.camera.camera2.internal.CaptureSessionRepository): only the members the app's camera callbacks use. */
public class CaptureSessionRepository {
    public static void forceOnClosed(Set<SynchronizedCaptureSession> sessions) {
    }

    public void onCaptureSessionClosed(SynchronizedCaptureSession session) {
    }
}
