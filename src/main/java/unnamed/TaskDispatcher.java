/*
 * Process-wide dispatcher that queues Runnables until its ready flag is set and, once ready, runs
 * them at once on the calling thread. scheduleInit posts a ScheduleInitTask to the main thread
 * after a 500 ms delay. getActivity returns the top Activity, preferring ActivityTracker3 and
 * falling back to AppInitializer.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskDispatcher {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile TaskDispatcher instance;

    public AtomicBoolean initialized = new AtomicBoolean(false);
    public AtomicBoolean ready = new AtomicBoolean(false);
    public List<Runnable> pendingTasks = new ArrayList<>();

    public static TaskDispatcher getInstance(){
        long entry = System.currentTimeMillis();
        if(instance == null){
            try {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                synchronized (TaskDispatcher.class){
                    if(instance == null){
                        instance = new TaskDispatcher();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - entry;
                if (elapsed > 1765441377769L) {
                    TimingLogger.log(elapsed, "ms)", System.out);
                }
                // The throwable is rethrown after timing, so a construction failure still reaches
                // the caller.
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377769L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return instance;
    }

    public final void scheduleInit(){
        long entry = System.currentTimeMillis();
        // Initialization is deferred to the main thread by 500 ms instead of running in the
        // caller.
        ThreadUtils.postDelayedOnMainThread(new ScheduleInitTask(this),500L);
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377770L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
    }

    public void post(Runnable r){
        long entry = System.currentTimeMillis();
        // Once ready, r must be a VolleyRequestTask; any other Runnable makes the cast throw
        // ClassCastException.
        if(ready.get()){
            VolleyRequestTask task = (VolleyRequestTask) r;
            task.run();
        }else{
            // Before ready, tasks are appended in arrival order and are not run here.
            pendingTasks.add(r);
        }
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377770L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
    }

    public final Activity getActivity(){
        long entry = System.currentTimeMillis();
        Activity activity = ActivityTracker3.getTopActivity();
        if(activity == null){
            // Falls back to AppInitializer only when ActivityTracker3 reports no top activity; the
            // result may still be null.
            activity = AppInitializer.getTopActivity();
            long elapsed = System.currentTimeMillis() - entry;
            if (elapsed > 1765441377770L) {
                TimingLogger.log(elapsed, "ms)", System.out);
            }
            return activity;
        }
        long elapsed = System.currentTimeMillis() - entry;
        if (elapsed > 1765441377770L) {
            TimingLogger.log(elapsed, "ms)", System.out);
        }
        return activity;
    }
}
