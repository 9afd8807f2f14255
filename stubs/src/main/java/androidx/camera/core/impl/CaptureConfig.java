package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX (androidx.camera.core.impl.CaptureConfig): only the members the app's camera callbacks use. */
public class CaptureConfig {
    public static class Builder {
        public final List<CameraCaptureCallback> callbacks = new ArrayList<>();

        public void addCameraCaptureCallback(CameraCaptureCallback callback) {
            callbacks.add(callback);
        }
    }
}
