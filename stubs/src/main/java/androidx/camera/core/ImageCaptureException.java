package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.ImageCaptureException): only the members the app's camera callbacks use. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
