/*
 * Lazily creates one shared TimedSingleton with double-checked locking and times each public call,
 * logging the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class TimedSingleton {

    /**
     * Volatile so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile TimedSingleton instance;

    public static TimedSingleton getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // The unlocked check lets callers skip the lock once the instance exists; the locked
        // recheck stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (TimedSingleton.class) {
                try {
                    if (instance == null) {
                        instance = new TimedSingleton();
                    }
                } catch (Throwable e) {
                    // the timing is still reported when creation fails
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1765441377532L) {
                        TimingLogger.log(endTime - startTime, "", System.out);
                    }
                    // The throwable is rethrown after logging, so callers still see the creation
                    // failure.
                    throw e;
                }
            }
        }
        TimedSingleton result = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441377532L) {
            TimingLogger.log(endTime - startTime, "", System.out);
        }
        return result;
    }

    /**
     * Nothing runs between the two clock reads, so only the timing check itself happens.
     */
    public void reset() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441377532L) {
            TimingLogger.log(endTime - startTime, "", System.out);
        }
    }

    public void syncState() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441377532L) {
            TimingLogger.log(endTime - startTime, "", System.out);
        }
    }
}
