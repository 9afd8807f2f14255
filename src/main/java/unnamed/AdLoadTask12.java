/*
 * Runs three ad loader steps in a fixed order: finishLoad on the callback's loader, then loadAd
 * with a string built from key and payload, then sendBidRequest. The first two steps and the whole
 * run are each timed, and the elapsed time is dumped only when it passes its threshold.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask12 implements Runnable {
    public final BidCallback holder;
    public final String key;
    public final String payload;

    @Override
    public final void run() {
        final BidCallback bidCallback = this.holder;
        final String str = this.key;
        final String str2 = this.payload;
        Objects.requireNonNull(bidCallback);

        {
            long now = System.currentTimeMillis();

            {
                AdLoader loader = bidCallback.ad;

                // each step is timed and dumped only when it exceeds the threshold
                {
                    long now2 = System.currentTimeMillis();

                    loader.finishLoad();

                    long result = System.currentTimeMillis() - now2;
                    if (result > 1765441376460L) {
                        TimingLogger.dump(result, "", System.out);
                    }
                }
            }

            {
                AdLoader loader2 = bidCallback.ad;

                // TimingLogger.compose merges the key, after TimingLogger.begin, with the payload
                // into the single string that loadAd takes.
                String fillUrl = TimingLogger.compose(new byte[]{},
                        new byte[]{}, TimingLogger.begin(str),
                        str2);

                {
                    long now2 = System.currentTimeMillis();

                    loader2.loadAd(fillUrl);

                    long result = System.currentTimeMillis() - now2;
                    if (result > 1765441376460L) {
                        TimingLogger.dump(result, "", System.out);
                    }
                }
            }

            // Called only after loadAd returns; the arguments are fixed, so the same empty string,
            // 0 and 4 go out on every run.
            bidCallback.ad.sendBidRequest("", 0, 4);

            long result = System.currentTimeMillis() - now;
            if (result > 1765441376458L) {
                TimingLogger.dump(result, "", System.out);
            }
        }
    }

    public AdLoadTask12(BidCallback bidCallback, String str, String str2) {
        this.holder = bidCallback;
        this.key = str;
        this.payload = str2;
    }
}
