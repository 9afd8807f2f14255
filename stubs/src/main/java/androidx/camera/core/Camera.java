package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.Camera): only the members the app's camera callbacks use. */
public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
