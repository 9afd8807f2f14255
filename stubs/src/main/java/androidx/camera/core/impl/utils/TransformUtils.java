package androidx.camera.core.impl.utils;

/** Stand-in for CameraX (androidx.camera.core.impl.utils.TransformUtils): only the members the app's camera callbacks use. */
public final class TransformUtils {
    private TransformUtils() {
    }

    public static int within360(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}
