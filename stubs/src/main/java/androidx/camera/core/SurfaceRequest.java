package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

/** Stand-in for CameraX (androidx.camera.core.SurfaceRequest): only the members the app's camera callbacks use. */
public class SurfaceRequest {
    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /**
     * Does nothing; CameraX later hands resultListener a Result when it stops using surface.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }

    public abstract static class TransformationInfo {
        public abstract int getRotationDegrees();
    }

    public abstract static class Result {
    }
}
