/*
 * A Runnable that hands a CameraX SurfaceRequest to the surface request callback of a
 * SurfaceViewImplementation. This lets the handoff run later on whichever thread executes it.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.SurfaceViewImplementation;

public final class SurfaceRequestTask implements Runnable {
    public final SurfaceViewImplementation implementation;
    public final SurfaceRequest request;

    public SurfaceRequestTask(SurfaceViewImplementation implementation, SurfaceRequest request) {
        this.implementation = implementation;
        this.request = request;
    }

    @Override
    public final void run() {
        // The callback field is read at run time, not at construction.
        implementation.mSurfaceRequestCallback.setSurfaceRequest(request);
    }
}
