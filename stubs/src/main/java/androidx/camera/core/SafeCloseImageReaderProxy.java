package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.SafeCloseImageReaderProxy): only the members the app's camera callbacks use. */
public class SafeCloseImageReaderProxy {
    public void safeClose() {
    }
}
