/*
 * Returns the string from DeviceInfoUtil.buildSignedUrl, built from the login type, the key string
 * from pendingKeys and the caller's string. Each call's elapsed time is printed through
 * TimingLogger, but only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class AdConfigProvider extends BaseBiddingSdk {
    static {
        StringDecoder2.decode(new byte[0], new byte[0]);
    }

    public AdConfigProvider(Context context) {
        super(context);
    }

    public String getConfig(String str) {
        long j = System.currentTimeMillis();
        // pendingKeys is a virtual call, so a subclass that overrides it changes the key string
        // passed into buildSignedUrl.
        String strBuildSignedUrl = DeviceInfoUtil.buildSignedUrl(DeviceInfoUtil.getLoginType(),
                pendingKeys(), str);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        // Elapsed milliseconds are printed only above this fixed threshold; otherwise the
        // measurement is dropped.
        if (jCurrentTimeMillis > 1765441377527L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return strBuildSignedUrl;
    }

    @Override
    public String pendingKeys() {
        long j = System.currentTimeMillis();
        String str = StringDecoder2.decode(new byte[0], new byte[0]);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1765441377527L) {
            TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
        }
        return str;
    }
}
