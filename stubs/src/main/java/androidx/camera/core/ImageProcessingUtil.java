package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.ImageProcessingUtil): only the members the app's camera callbacks use. */
public final class ImageProcessingUtil {
    public static int 漼嘣;

    private ImageProcessingUtil() {
    }
}
