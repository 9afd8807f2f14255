/*
 * Runs one load pass for the worker held by a ScrollController. It marks the worker as started,
 * then either settles a preloaded loader or checks availability and calls load.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadRunnable implements Runnable {
    public final ScrollController owner;

    public AdLoadRunnable(ScrollController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScrollController controller = owner;
        Objects.requireNonNull(controller);
        long currentTimeMillis = System.currentTimeMillis();
        // The worker is read through the controller each time rather than cached, so every step
        // acts on the controller's current worker.
        AdWorker worker = controller.worker;
        boolean z = true;
        worker.started = true;
        StringCipher.process(new byte[]{}, new byte[]{});
        AdWorker currentWorker = controller.worker;
        long startTime = currentWorker.startTime;
        // A preloaded worker counts as available exactly when it yields a non-null loader.
        // Otherwise availability comes from isAvailable, and then load is called.
        if (currentWorker.preloaded) {
            AdLoader loader = currentWorker.getPreloadedLoader();
            AdWorker readyWorker = controller.worker;
            readyWorker.available = loader == null ? false : z;
            readyWorker.finishPreloaded();
        } else {
            currentWorker.available = currentWorker.isAvailable();
            controller.worker.load();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377695L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
