package androidx.camera.core;

import java.util.List;

/** Stand-in for CameraX (androidx.camera.core.CameraFilter): only the members the app's camera callbacks use. */
public interface CameraFilter {
    List<CameraInfo> filter(List<CameraInfo> cameraInfos);
}
