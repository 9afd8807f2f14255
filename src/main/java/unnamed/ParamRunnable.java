/*
 * Runnable that carries an index, a ratio and a long value. When run, it passes them in that order
 * to the ValueListener's onValue and times the call against a fixed threshold.
 */
package unnamed;

public final class ParamRunnable implements Runnable {
    public final ValueListener target;
    public final int index;
    public final double ratio;
    public final long delay;

    public ParamRunnable(ValueListener target, int index, double ratio, long value) {
        this.target = target;
        this.index = index;
        this.ratio = ratio;
        // The constructor's value parameter is stored as delay and passed as onValue's third
        // argument.
        delay = value;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        target.onValue(index, ratio, delay);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377514L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
