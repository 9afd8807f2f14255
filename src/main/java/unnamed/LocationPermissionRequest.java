/*
 * A permission step that asks for background location only when the request has showRationale set
 * and fine or coarse location is already granted. Otherwise it calls finish to pass control
 * onward.
 */
package unnamed;

import java.util.List;

/**
 * 请求定位权限的具体行为
 *
 */
public class LocationPermissionRequest extends PermissionAction {

    public LocationPermissionRequest(PermissionRequest permissionRequest) {
        super(permissionRequest);
    }

    @Override
    public void check() {
        if (permissionRequest.showRationale) {
            boolean accessFinelocation = PermissionChecker.isGranted(permissionRequest.activity, "android.permission.ACCESS_FINE_LOCATION");
            boolean accessCoarselocation = PermissionChecker.isGranted(permissionRequest.activity, "android.permission.ACCESS_COARSE_LOCATION");
            if (accessFinelocation || accessCoarselocation) {
                // 已有前台定位权限，继续请求后台定位权限
                onRequestResult(null);
                return;
            }
        }
        // 不请求后台定位权限，向下传递
        finish();
    }

    @Override
    public void onRequestResult(List<String> deniedList) {
        // The request state and this step are attached to the invisible fragment before the
        // request with code 2 starts, so the fragment holds both when the result comes back.
        // deniedList is not read.
        PermissionFragment fragment = permissionRequest.getInvisibleFragment();
        fragment.permissionState = permissionRequest;
        fragment.callback = this;
        fragment.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 2);
    }
}
