package androidx.camera.core.imagecapture;

/** Stand-in for CameraX (androidx.camera.core.imagecapture.TakePictureManager): only the members the app's camera callbacks use. */
public class TakePictureManager {
    public TakePictureRequest mInFlightRequest;
    public ImagePipeline mImagePipeline = new ImagePipeline();

    public void issueNextRequest() {
    }
}
