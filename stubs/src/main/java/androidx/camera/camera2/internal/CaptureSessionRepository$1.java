package androidx.camera.camera2.internal;

/** Stand-in for CameraX (androidx.camera.camera2.internal.CaptureSessionRepository$1): only the members the app's camera callbacks use. */
public class CaptureSessionRepository$1 {
    public static int 漼嘣;
}
