package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

/** Stand-in for CameraX (androidx.camera.core.imagecapture.CaptureNode): only the members the app's camera callbacks use. */
public class CaptureNode {
    public void onImageProxyAvailable(ImageProxy image) {
    }
}
