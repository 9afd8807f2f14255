/*
 * Runnable that reports a failure on the captured AdWaterfall. It appends to the waterfall's
 * config log when a config is present, then calls the adapter's onAdFailed when an adapter is
 * present, and times the whole run.
 */
package unnamed;

import java.util.Objects;

public final class AdEventTask implements Runnable {
    public final AdWaterfall callback;

    public AdEventTask(AdWaterfall callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdWaterfall cb = this.callback;
        // A null callback throws NullPointerException before any logging or notification happens.
        Objects.requireNonNull(cb);
        long __s = System.currentTimeMillis();
        if (cb.config != null) {
            cb.config.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        if (cb.adapter != null) {
            cb.adapter.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - __s;
        if (elapsed > 1765441377643L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
