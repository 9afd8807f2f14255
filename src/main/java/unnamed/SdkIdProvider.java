/*
 * Extends BaseBiddingSdk, built from a Context, with a static identifier and a pendingKeys string,
 * both from StringDecoder2.decode. pendingKeys times its decode and dumps the duration only past a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;

public class SdkIdProvider extends BaseBiddingSdk {
    public static final String cachedId = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public String pendingKeys() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377924L) {
            TimingLogger.dump(duration, "", System.out);
        }
        return result;
    }

    public SdkIdProvider(Context context) {
        super(context);
    }
}
