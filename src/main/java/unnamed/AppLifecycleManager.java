/*
 * Lazily creates one shared manager, registers it once with the app-wide process lifecycle through
 * an observer, and keeps a static enabled flag and a list of state listeners that notifyObservers
 * calls in order. Each method times itself and passes the elapsed milliseconds to TimingLogger
 * only when they exceed a fixed threshold. initialize must run before lifecycle changes reach the
 * manager, and the static initialized flag makes it register only once.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.meldavia.wkdgv.adcore.global.ProcessLifecycleObserver$1;

import java.util.ArrayList;
import java.util.List;

public class AppLifecycleManager implements AppLifecycleTarget {
    public static volatile AppLifecycleManager instance = null;

    /**
     * Double-checked locking: the volatile field lets the first, unlocked check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static AppLifecycleTarget getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AppLifecycleManager.class) {
                    if (instance == null) {
                        instance = new AppLifecycleManager();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377823L) {
                    TimingLogger.logElapsed(elapsed, "ms)", System.out);
                }
                throw e;
            }
        }
        AppLifecycleManager result = instance;
        // the elapsed time is only logged above the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377823L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    public static void initialize() {
        long startTime = System.currentTimeMillis();
        if (!initialized) {
            // Setting the flag first makes every later call skip straight to the final timing
            // check.
            initialized = true;
            // The cast holds because getInstance only ever stores an AppLifecycleManager.
            AppLifecycleManager appLifecycleManager = (AppLifecycleManager) getInstance();
            long registerStart = System.currentTimeMillis();
            // ProcessLifecycleOwner follows the whole app process rather than a single activity,
            // and the observer holds this manager so it can report state changes to it.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessLifecycleObserver$1(appLifecycleManager));
            long registerElapsed = System.currentTimeMillis() - registerStart;
            if (registerElapsed > 1765441377823L) {
                TimingLogger.logElapsed(registerElapsed, "ms)", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377823L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
    }


    /**
     * Iterated directly by notifyObservers, so changing the list during a notification makes the
     * ArrayList iterator throw ConcurrentModificationException.
     */
    public final List<StateListener> observers = new ArrayList<>();
    public static boolean enabled = false;
    public static boolean initialized = false;


    /**
     * Returns the argument just stored, not the previous value.
     */
    public static boolean setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        AppLifecycleManager.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377823L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return enabled;
    }

    public static boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377823L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }


    /**
     * Each listener receives the same state in list order. A listener that throws stops the
     * remaining ones and skips all three timing checks.
     */
    public static void notifyObservers(AppLifecycleManager appLifecycleManager, boolean state) {
        long startTime = System.currentTimeMillis();
        long outerStart = System.currentTimeMillis();
        long loopStart = System.currentTimeMillis();
        for (StateListener stateListener : appLifecycleManager.observers) {
            stateListener.onStateChanged(state);
        }
        long loopElapsed = System.currentTimeMillis() - loopStart;
        if (loopElapsed > 1765441377823L) {
            TimingLogger.logElapsed(loopElapsed, "ms)", System.out);
        }
        long outerElapsed = System.currentTimeMillis() - outerStart;
        if (outerElapsed > 1765441377823L) {
            TimingLogger.logElapsed(outerElapsed, "ms)", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377823L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
    }

}
