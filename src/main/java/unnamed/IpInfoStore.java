package unnamed;

import android.text.TextUtils;

/** The IP the ad config carries (its "ip"), if the config has come. */
public final class IpInfoStore {
    private IpInfoStore() {
    }

    public static IpInfo getIpInfo() {
        AdConfig2 config = ConfigProvider.getAdConfig();
        if (config == null || TextUtils.isEmpty(config.ip)) {
            return null;
        }
        IpInfo info = new IpInfo();
        info.ip = config.ip;
        return info;
    }
}
