/*
 * Singleton startup step that reads whether the AdPreloader2 singleton's readyFlag is set, timing
 * the flag read and the whole run against fixed TimingLogger thresholds.
 */
package unnamed;

import java.util.Objects;

/**
 * 预热启动项
 */
public final class WarmupTask implements Runnable {

    public final static WarmupTask INSTANCE = new WarmupTask();

    @Override
    public final void run() {
        long t = System.currentTimeMillis();

        AdPreloader2 preloader = AdPreloader2.getInstance();
        // Fails fast with NullPointerException if the preloader singleton is unavailable.
        Objects.requireNonNull(preloader);
        long readyStart = System.currentTimeMillis();
        boolean ready = preloader.readyFlag.get();
        long readyCost = System.currentTimeMillis() - readyStart;
        if (readyCost > 1765441377686L) {
            TimingLogger.log(readyCost, "", System.out);
        }
        // The StringDecoder2 calls run only while the preloader reports not ready.
        if (!ready) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441377841L) {
            TimingLogger.log(cost, "", System.out);
        }
    }
}
