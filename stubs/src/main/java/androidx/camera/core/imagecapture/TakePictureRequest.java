package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;

/** Stand-in for CameraX (androidx.camera.core.imagecapture.TakePictureRequest): only the members the app's camera callbacks use. */
public abstract class TakePictureRequest {
    public abstract ImageCapture.OnImageCapturedCallback getInMemoryCallback();

    public abstract ImageCapture.OnImageSavedCallback getOnDiskCallback();
}
