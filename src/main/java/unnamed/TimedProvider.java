/*
 * BaseBiddingSdk subclass whose fetchInfo and pendingKeys each time how long their value takes to
 * obtain and log that cost only above a fixed millisecond threshold.
 */
package unnamed;

import android.content.Context;

public class TimedProvider extends BaseBiddingSdk {

    public static final String sourceKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sourceName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public TimedProvider(Context context) {
        super(context);
    }

    /**
     * Returns DeviceInfoUtil.getUserName unchanged; the timing only decides whether TimingLogger
     * writes to System.out.
     */
    public String fetchInfo() {
        long start = System.currentTimeMillis();
        String result = DeviceInfoUtil.getUserName();
        long cost = System.currentTimeMillis() - start;

        // Logging happens only when the elapsed milliseconds exceed this constant; otherwise the
        // measured cost is discarded.
        if (cost > 1765441371397L) {
            TimingLogger.log(cost, "", System.out);
        }
        return result;
    }

    @Override
    public String pendingKeys() {
        long start = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - start;

        if (cost > 1765441371397L) {
            TimingLogger.log(cost, "", System.out);
        }
        return result;
    }

}
