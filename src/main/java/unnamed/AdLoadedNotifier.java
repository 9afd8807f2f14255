/*
 * Runnable that tells an AdController's adapter callback that an ad has loaded. It skips the call
 * when no adapter is set, and it times the run against a fixed threshold.
 */
package unnamed;

import java.util.Objects;

public final class AdLoadedNotifier implements Runnable {
    public final AdController owner;

    public AdLoadedNotifier(AdController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdController owner = this.owner;
        // A null controller fails here, when the task runs, not when it is constructed.
        Objects.requireNonNull(owner);
        long currentTimeMillis = System.currentTimeMillis();
        StringCipher.apply(new byte[]{}, new byte[]{});
        AdCallback5 callback = owner.adapter;
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377678L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
