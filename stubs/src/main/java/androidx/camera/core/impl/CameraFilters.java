package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

/** Stand-in for CameraX (androidx.camera.core.impl.CameraFilters): only the members the app's camera callbacks use. */
public final class CameraFilters {
    public static final CameraFilter ANY = cameraInfos -> cameraInfos;

    private CameraFilters() {
    }
}
