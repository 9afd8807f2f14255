package androidx.camera.core.internal;

/** Stand-in for CameraX (androidx.camera.core.internal.YuvToJpegProcessor): only the members the app's camera callbacks use. */
public class YuvToJpegProcessor {
    private int quality;
    private int rotationDegrees;

    public void setJpegQuality(int quality) {
        this.quality = quality;
    }

    public void setRotationDegrees(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
