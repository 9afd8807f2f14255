package androidx.camera.core.imagecapture;

/** Stand-in for CameraX (androidx.camera.core.imagecapture.ImagePipeline): only the members the app's camera callbacks use. */
public class ImagePipeline {
    public void postProcess(ProcessingRequest request) {
    }
}
