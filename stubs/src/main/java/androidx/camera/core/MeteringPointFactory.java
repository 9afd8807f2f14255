package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.MeteringPointFactory): only the members the app's camera callbacks use. */
public class MeteringPointFactory {
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x, y);
    }
}
