package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;
import java.util.concurrent.Executor;

/** Stand-in for CameraX (androidx.camera.core.impl.CameraInfoInternal): only the members the app's camera callbacks use. */
public interface CameraInfoInternal extends CameraInfo {
    void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback);
}
