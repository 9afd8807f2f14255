/*
 * Keeps one boolean flag in a SharePrefenceUtils store built from the application and a name from
 * StringDecoder2. isEnabled reads it and setEnabled writes it, each under a key from
 * StringDecoder2. Both time their work and call TimingLogger only when the elapsed milliseconds
 * exceed a fixed limit.
 */
package unnamed;

import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;

public class FlagPreference {

    public final SharePrefenceUtils preferences;

    public FlagPreference() {
        preferences = new SharePrefenceUtils(AppInitializer.getApplication(), unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isEnabled() {
        final long b0__s = System.currentTimeMillis();
        // The default of true means a key that was never written reads as enabled.
        boolean result = preferences.getBoolean(unnamed.StringDecoder2.decode(new byte[]{},
                new byte[]{}), true);
        final long b0__e = System.currentTimeMillis();
        if (b0__e - b0__s > 1765441377927L)
            TimingLogger.logElapsed(b0__e - b0__s, "", System.out);
        return result;
    }

    public void setEnabled(boolean enabled) {
        final long b1__s = System.currentTimeMillis();
        String k = unnamed.StringDecoder2.decode(new byte[]{},
                new byte[]{});
        preferences.putBoolean(k, enabled);
        final long b1__e = System.currentTimeMillis();
        if (b1__e - b1__s > 1765441377927L)
            TimingLogger.logElapsed(b1__e - b1__s, "", System.out);
    }
}
