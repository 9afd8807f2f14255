package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.CameraControl): only the members the app's camera callbacks use. */
public interface CameraControl {
    void startFocusAndMetering(FocusMeteringAction action);

    void enableTorch(boolean torch);
}
