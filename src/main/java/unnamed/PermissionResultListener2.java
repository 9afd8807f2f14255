/*
 * Handles the result of the permission guide screen. It records whether every permission was
 * granted as a flag in ConfigConstants, stores a value through DeviceInfoHelper, and then asks the
 * AdController3 to load its cached ad.
 */
package unnamed;

import com.velvitra.pemgn.utils.permission.PermissionGuideActivity;

import java.util.List;

public class PermissionResultListener2 implements PermissionGuideActivity.PermissionCallback2 {
    public final AdController3 listener;

    public PermissionResultListener2(AdController3 listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean isAllOpen, List<String> hasPermissionList, List<String> notPermissionList) {
        String k = unnamed.StringDecoder2.decode(new byte[]{},
                new byte[]{});
        unnamed.ConfigConstants.setFlag(k, isAllOpen);
        DeviceInfoHelper.storeEncodedValue(unnamed.StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        listener.loadCachedAd();
    }
}
