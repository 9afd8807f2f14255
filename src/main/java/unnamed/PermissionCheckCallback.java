/*
 * Handles the answer to a permission check. A failure or a false result falls straight back to the
 * holder's cached-ad load. A true result either opens the permission guide once, gated by a stored
 * flag and the OS level, or clears that flag and loads the cached ad.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.emulatconcre.anecdo.R;
import com.velvitra.pemgn.network.response.IResponse;
import com.velvitra.pemgn.utils.permission.PermissionGuideActivity;

public class PermissionCheckCallback implements IResponse {

    public final AdController3 activityHolder;

    public PermissionCheckCallback(AdController3 activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onFailure(String code, String msg) {
        activityHolder.loadCachedAd();
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is unboxed as a boolean, so a null obj throws NullPointerException and a
        // non-Boolean obj throws ClassCastException.
        if ((boolean) obj) {
            // Android 9 及以下，且标记仍开启时展示权限引导，随后关闭标记
            if (CacheStore.enabledFlag(StringCipher.decrypt(new byte[]{}, new byte[]{}), true)
                    && Build.VERSION.SDK_INT <= 28) {
                // The flag is cleared before the guide opens, so a later true result goes to the
                // else branch unless something sets the flag again.
                CacheStore.putBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
                AppCompatActivity activity = activityHolder.activity;
                // The listener receives the same holder, so handling after the guide goes through
                // it.
                PermissionGuideActivity.requestPermissions(activity,
                        activity.getResources().getString(R.string.qve5),
                        new PermissionResultListener2(activityHolder),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                CacheStore.putBoolean(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
                activityHolder.loadCachedAd();
            }
        } else {
            activityHolder.loadCachedAd();
        }
    }
}
