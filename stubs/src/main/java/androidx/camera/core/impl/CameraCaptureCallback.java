package androidx.camera.core.impl;

/** Stand-in for CameraX (androidx.camera.core.impl.CameraCaptureCallback): only the members the app's camera callbacks use. */
public abstract class CameraCaptureCallback {
}
