/*
 * CameraX filter that keeps every camera, offered through a shared INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class PassThroughCameraFilter implements CameraFilter {

    public static final PassThroughCameraFilter INSTANCE = new PassThroughCameraFilter();

    @NonNull
    @Override
    public List<CameraInfo> filter(@NonNull List<CameraInfo> cameraInfos) {
        CameraFilter any = CameraFilters.ANY;
        // The input list itself is returned, so no camera is removed or reordered.
        return cameraInfos;
    }
}
