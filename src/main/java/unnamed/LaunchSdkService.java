package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.velvitra.pemgn.network.response.IResponse;

/**
 * The launch's SDK service that the app packages (META-INF/services, found by AppStarter): the consent state, the ad
 * networks' start (AdSdkManager), the environment and phone-state permission answers the launch waits for (AdController3).
 */
public class LaunchSdkService implements SdkService {

    @Override
    public void initialize(Application context) {
        AppInitializer.init(context);
    }

    @Override
    public void initSdk(Application context) {
        AdSdkManager.INSTANCE.init(context);
    }

    @Override
    public void preload(Application context) {
        if (AppInitializer.isAgreed()) {
            initSdk(context);
        }
    }

    @Override
    public void start(Application context) {
        preload(context);
    }

    @Override
    public void setAgreed(Application context, boolean agreed) {
        AppInitializer.setAgreed(agreed);
    }

    /** The service keeps no data of its own. */
    @Override
    public void clearData(Context context) {
    }

    @Override
    public void requestAgreement(IResponse<Boolean> response) {
        response.onSuccess(AppInitializer.isAgreed());
    }

    @Override
    public void requestPermission(Context context, boolean shouldShowTip, String manufacturer,
                                  boolean showPermissionGuide, IResponse<Object> callback) {
        boolean granted = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            callback.onSuccess(true);
        } else {
            callback.onFailure("-1", Manifest.permission.READ_PHONE_STATE);
        }
    }

    /** The guide needs an activity: the launch shows it itself (PermissionCheckCallback). */
    @Override
    public void showPermissionGuide(Context context) {
    }

    @Override
    public void setEnabled(Application context, boolean enabled) {
        EnvironmentChecker.setEnabled(enabled);
    }

    @Override
    public void checkPermission(Context context, IResponse<Boolean> callback) {
        callback.onSuccess(EnvironmentChecker.isAllowed());
    }

    @Override
    public void prepare(Context context) {
        AppInitializer.init(context);
    }
}
