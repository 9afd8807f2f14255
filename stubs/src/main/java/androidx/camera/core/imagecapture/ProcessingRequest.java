package androidx.camera.core.imagecapture;

/** Stand-in for CameraX (androidx.camera.core.imagecapture.ProcessingRequest): only the members the app's camera callbacks use. */
public class ProcessingRequest {
}
