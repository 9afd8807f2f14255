package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.Preview): only the members the app's camera callbacks use. */
public class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
