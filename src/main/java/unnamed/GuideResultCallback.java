package unnamed;

import com.velvitra.pemgn.utils.permission.PermissionGuideActivity;

import java.util.List;

/** After the launch's permission guide (PermissionCheckCallback), whatever was granted, the launch goes on. */
public final class GuideResultCallback implements PermissionGuideActivity.PermissionCallback2 {
    public final AdController3 owner;

    public GuideResultCallback(AdController3 owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList) {
        owner.loadCachedAd();
    }
}
