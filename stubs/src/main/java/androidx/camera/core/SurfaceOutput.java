package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.SurfaceOutput): only the members the app's camera callbacks use. */
public interface SurfaceOutput {
    int getRotationDegrees();

    void close();

    abstract class Event {
        public static Event of(int code, SurfaceOutput output) {
            return new Event() {
            };
        }
    }
}
