package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera.core.CameraInfo): only the members the app's camera callbacks use. */
public interface CameraInfo {
    boolean isFocusMeteringSupported(FocusMeteringAction action);
}
