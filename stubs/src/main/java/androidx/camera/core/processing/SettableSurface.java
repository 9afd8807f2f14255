package androidx.camera.core.processing;

/** Stand-in for CameraX (androidx.camera.core.processing.SettableSurface): only the members the app's camera callbacks use. */
public class SettableSurface {
    private boolean mirroring;
    private int rotationDegrees;

    public boolean getMirroring() {
        return mirroring;
    }

    public void setRotationDegrees(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
