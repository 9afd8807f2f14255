/*
 * Wraps a Runnable so that calling run never throws and a delegate that completes is not run
 * again, because its reference is dropped.
 */
package unnamed;

public class SafeRunnable implements Runnable{
    public Runnable delegate;

    public long delayMs;

    public SafeRunnable(Runnable delegate, long delayMS){
        this.delegate = delegate;
        this.delayMs = delayMS;
    }

    @Override
    public void run() {
        try {
            if (delegate != null){
                delegate.run();
                // Cleared only after a normal return, so a delegate that threw stays set and runs
                // again on the next call.
                delegate = null;
            }
        } catch (Throwable e) {
            // NoClassDefFoundError is swallowed silently; every other Throwable is printed and
            // also swallowed.
            if (!(e instanceof NoClassDefFoundError))
                e.printStackTrace();
        }
    }
}
