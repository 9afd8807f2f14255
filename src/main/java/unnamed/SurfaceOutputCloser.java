/*
 * Consumer that, when invoked, closes one SurfaceOutput and removes it from its processor's output
 * set. The value passed to accept is ignored.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

import java.util.Objects;

public final class SurfaceOutputCloser implements Consumer {
    public final DefaultSurfaceProcessor processor;
    public final SurfaceOutput output;

    public SurfaceOutputCloser(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceOutput surfaceOutput) {
        this.processor = defaultSurfaceProcessor;
        this.output = surfaceOutput;
    }

    @Override
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        SurfaceOutput surfaceOutput = this.output;
        // A null processor throws here, before the output is closed.
        Objects.requireNonNull(defaultSurfaceProcessor);
        // The output is closed before it leaves mOutputSurfaces.
        surfaceOutput.close();
        defaultSurfaceProcessor.mOutputSurfaces.remove(surfaceOutput);
    }
}
