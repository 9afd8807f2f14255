package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.MeteringPoint): only the members the app's camera callbacks use. */
public class MeteringPoint {
    public final float x;
    public final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
