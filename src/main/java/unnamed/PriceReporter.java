/*
 * Reports an ad price to a listener as the BigDecimal's string form, timing the work and passing
 * the elapsed milliseconds to TimingLogger when they exceed a fixed threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public final class PriceReporter implements EcpmTracker.ValueConsumer {
    public final AdLoader loader;
    public final AdEventListener.Callback2 listener;

    public PriceReporter(AdLoader loader, AdEventListener.Callback2 listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void accept(BigDecimal price) {
        AdLoader adLoader = this.loader;
        AdEventListener.Callback2 callback = this.listener;
        final long startMillis = System.currentTimeMillis();
        adLoader.getCacheKey();
        byte[] buf = new byte[] {
        };
        byte[] buff = new byte[] {
        };
        StringDecoder2.decode(buf, buff);
        byte[] buf2 = new byte[] {
        };
        byte[] buff2 = new byte[] {
        };
        StringDecoder2.decode(buf2, buff2);
        price.toString();
        // BigDecimal.toString may use exponent notation, for example 1E+3 rather than 1000.
        String str = price.toString();
        callback.report(str);
        // Milliseconds since startMillis, covering every step above.
        long cmd = System.currentTimeMillis() - startMillis;
        if (cmd > 1765441377805L) {
            TimingLogger.log(cmd, "", System.out);
        }
    }
}
