package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;

/** Stand-in for CameraX (androidx.camera.view.SurfaceViewImplementation): only the members the app's camera callbacks use. */
public class SurfaceViewImplementation {
    public final SurfaceRequestCallback mSurfaceRequestCallback = new SurfaceRequestCallback();

    public static class SurfaceRequestCallback {
        public SurfaceRequest request;

        public void setSurfaceRequest(SurfaceRequest request) {
            this.request = request;
        }
    }
}
