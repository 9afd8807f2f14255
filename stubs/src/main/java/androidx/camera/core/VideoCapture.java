package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.VideoCapture): only the members the app's camera callbacks use. */
public class VideoCapture {
    public static final int ERROR_UNKNOWN = 0;
}
