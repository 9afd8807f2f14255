/*
 * Runnable that clears the held AdSettings' mainProcess flag, then calls its reset, logging the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

public final class FlagResetTask implements Runnable {
    public final AdSettings target;

    public FlagResetTask(AdSettings settings) {
        super();
        this.target = settings;
    }

    @Override
    public final void run() {
        AdSettings settings = this.target;
        long start = System.currentTimeMillis();
        // The flag is cleared before reset() runs, so reset sees mainProcess as false.
        settings.mainProcess = false;
        settings.reset();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441377849L) {
            TimingLogger.log(elapsed, "", System.out);
        }

        return;
    }
}
