/*
 * Consumer of a CameraX SurfaceRequest result that releases the stored Surface and then the
 * SurfaceTexture, whatever the result reports.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final Surface surface;
    public final SurfaceTexture texture;

    public SurfaceReleaser(Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public final void accept(SurfaceRequest.Result result) {
        // The result argument is not read, so success and every failure code release both objects
        // alike.
        this.surface.release();
        this.texture.release();
    }
}
