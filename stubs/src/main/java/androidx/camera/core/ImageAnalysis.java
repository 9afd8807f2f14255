package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.ImageAnalysis): only its frame analyzer callback. */
public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
