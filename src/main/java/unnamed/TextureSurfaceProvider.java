/*
 * Gives CameraX Preview an offscreen Surface backed by a new SurfaceTexture sized to the requested
 * resolution. A SurfaceReleaser holding both objects is registered as the request's result
 * listener.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class TextureSurfaceProvider implements Preview.SurfaceProvider {
    public static final TextureSurfaceProvider instance = new TextureSurfaceProvider();

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        android.util.Size resolution = surfaceRequest.getResolution();
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The direct executor runs the SurfaceReleaser on whatever thread CameraX delivers the
        // result from, once the request finishes with the surface.
        surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), new SurfaceReleaser(surface, surfaceTexture));
    }
}
