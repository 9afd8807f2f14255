package androidx.camera.core.processing;

import android.view.Surface;
import androidx.camera.core.SurfaceOutput;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for CameraX (androidx.camera.core.processing.DefaultSurfaceProcessor): only the members the app's camera callbacks use. */
public class DefaultSurfaceProcessor {
    public final Map<SurfaceOutput, Surface> mOutputSurfaces = new LinkedHashMap<>();
}
