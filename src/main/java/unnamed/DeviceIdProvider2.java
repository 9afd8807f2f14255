/*
 * Supplies the telephony device identifier, but only when DeviceMeta.sceneTypeA accepts the
 * context, and logs each attempt and each failure through the shared logger.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceIdProvider2 implements ProviderFactory.Provider {

    public final Context context;

    public DeviceIdProvider2(Context context) {
        this.context = context;
    }

    /**
     * The method returns null when the check fails or the lookup throws, but an empty string when
     * no TelephonyManager is available, so callers can tell the cases apart.
     */
    @Override
    public String getDeviceId() {
        if (!DeviceMeta.sceneTypeA(context)) {
            return null;
        }

        LoggerFactory.getLogger().d(DeviceMeta.instance,
                "[DeviceMeta&READ_PHONE_STATE] Try to get device id.");
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return "";
            }
            return telephonyManager.getDeviceId();
        } catch (Throwable t) {
            LoggerFactory.getLogger().e(DeviceMeta.instance, "Get device id failed", t);
        }
        return null;
    }
}
