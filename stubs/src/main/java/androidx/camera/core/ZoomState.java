package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.ZoomState): only the members the app's camera callbacks use. */
public interface ZoomState {
    float getZoomRatio();
}
