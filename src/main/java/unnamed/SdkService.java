/*
 * Declares the operations an SDK implementation provides: setup, preloading and start, agreement
 * and enabled state, data clearing, and permission and agreement checks whose outcomes come back
 * through response callbacks rather than return values.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.velvitra.pemgn.network.response.IResponse;

public interface SdkService {

    void initialize(Application context);

    void initSdk(Application context);

    void preload(Application context);

    void start(Application context);

    void setAgreed(Application context, boolean agreed);

    void clearData(Context context);


    void requestAgreement(IResponse<Boolean> response);

    /**
     * The outcome, success or failure, is delivered only through callback.
     */
    void requestPermission(Context context, boolean shouldShowTip, String manufacturer,
                           boolean showPermissionGuide, IResponse<Object> callback);

    void showPermissionGuide(Context context);

    void setEnabled(Application context, boolean enabled);

    void checkPermission(Context context, IResponse<Boolean> callback);

    void prepare(Context context);
}
