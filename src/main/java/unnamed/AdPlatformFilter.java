/*
 * Decides whether an ad position item's platform has been switched off. An item with an empty
 * platform is never disabled. Otherwise a boolean is read from a DisplayUtil2 store under the
 * upper-cased platform name, with true as the default when the key is absent. The method returns
 * true only when that stored value is false.
 */
package unnamed;

import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class AdPlatformFilter implements Marker {
    /**
     * Decoded once, when the class is initialized.
     */
    public static final String prefsName = StringDecoder2.decode(new byte[0], new byte[0]);

    public boolean isPlatformDisabled(PositionConfigBean.PositionConfigItem item) {
        long j = System.currentTimeMillis();
        boolean disabled = false;
        String adPlatform = item.getAdPlatform();
        long j2 = System.currentTimeMillis();
        if (TextUtils.isEmpty(adPlatform)) {
            disabled = false;

            long jCurrentTimeMillis = System.currentTimeMillis() - j2;
            if (jCurrentTimeMillis > 1765441377702L) {
                TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
            }
        } else {
            // The lookup key is the upper-cased platform name in the default locale, so platform
            // "abc" reads key "ABC". A missing key counts as enabled.
            if (!DisplayUtil2.getStore(StringDecoder2.decode(new byte[0], new byte[0]))
                    .getBoolean(adPlatform.toUpperCase(), true)) {
                disabled = true;
            }

            long jCurrentTimeMillis = System.currentTimeMillis() - j2;
            if (jCurrentTimeMillis > 1765441377702L) {
                TimingLogger.logTiming(jCurrentTimeMillis, "", System.out);
            }
        }

        // Runs only for disabled items; the return value is already settled at this point.
        if (disabled) {
            StringDecoder2.decode(new byte[0], new byte[0]);
            StringDecoder2.decode(new byte[0], new byte[0]);
            StringDecoder2.decode(new byte[0], new byte[0]);
            StringDecoder2.decode(new byte[0], new byte[0]);
            item.getAdId();
            StringDecoder2.decode(new byte[0], new byte[0]);
            StringDecoder2.decode(new byte[0], new byte[0]);
        }
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1765441377702L) {
            TimingLogger.logTiming(j3, "", System.out);
        }
        return disabled;
    }
}
