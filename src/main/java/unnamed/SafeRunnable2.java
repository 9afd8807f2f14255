/*
 * Wraps a Runnable so that an Exception thrown by it is caught and goes no further, and logs the
 * run time when it exceeds a fixed threshold.
 */
package unnamed;

public class SafeRunnable2 implements Runnable {
    public final Runnable task;

    public SafeRunnable2(StatsTaskHandler owner, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        long s = System.currentTimeMillis();
        try {
            task.run();
        } catch (Exception e) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long e = System.currentTimeMillis();
        if (e - s > 1765441366718L) {
            TimingLogger.logElapsed(e - s, "", System.out);
        }
    }
}
