/*
 * Collects events and batches their delivery. Each logged event is handed to a StatsTaskHandler on
 * a background task, and a sync is then requested either at once (flush, commit) or after a 15
 * second delay posted on a Handler. The scheduled flag keeps at most one delayed run pending from
 * this class. run clears the flag before syncing, so the next event can post a new delay. The
 * constructor builds the worker and the handler, sends the worker its start-up messages and arms
 * the first delayed sync. Each step is timed, and its duration goes to TimingLogger when it passes
 * a fixed threshold.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedFlusher implements EventReporter, Runnable, SyncListener {
    /**
     * 15 seconds, that is 15000 ms, between a schedule call and the posted sync.
     */
    public static final long  DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15L);
    public final StatsTaskHandler worker;
    public       Handler          handler;
    /**
     * Volatile so that a write on one thread, such as run on the handler's thread, is seen by
     * callers of logEvent on other threads.
     */
    public volatile boolean scheduled;

    public DelayedFlusher(JsonEventSink sink) {
        long t1;
        long t2;
        // The worker must exist first, because the steps below send messages through
        // worker.handler. It receives this object as its second argument.
        this.worker = new StatsTaskHandler(sink, this);
        String threadName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        t1 = System.currentTimeMillis();
        // This handler must be assigned before schedule(1) at the end of the constructor, which
        // posts through it.
        Handler handlerFromHandlerThread = DisplayUtil2.createHandler(threadName, null);
        t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1765441366715L) {
            TimingLogger.dump(dt, "", System.out);
        }
        this.handler = handlerFromHandlerThread;
        t1 = System.currentTimeMillis();
        // obtainMessage(101) takes a Message with what set to 101 from the handler's pool and
        // queues it on the worker's handler.
        this.worker.handler.sendMessage(this.worker.handler.obtainMessage(101));
        t2 = System.currentTimeMillis();
        dt = t2 - t1;
        if (dt > 1765441366719L) {
            TimingLogger.dump(dt, "", System.out);
        }
        // Sends sync message 1 and then arms a delayed sync, so a sync is pending from the moment
        // the object is built.
        this.worker.sendSyncMessage(1);
        this.schedule(1);
    }


    @Override
    public void flush() {
        long t1 = System.currentTimeMillis();
        // Leaves scheduled untouched, so any delayed run already posted still fires later.
        this.worker.requestSync();
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1765441366716L) {
            TimingLogger.dump(dt, "", System.out);
        }
    }


    @Override
    public void run() {
        long t1 = System.currentTimeMillis();
        // Cleared before syncing, so a schedule call during or after this sync can post a fresh
        // delayed run.
        this.scheduled = false;
        this.worker.requestSync();
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1765441366716L) {
            TimingLogger.dump(dt, "", System.out);
        }
    }


    @Override
    public void commit() {
        long t1 = System.currentTimeMillis();
        // Goes through requestSyncNow instead of requestSync and does not touch the pending
        // delayed run.
        this.worker.requestSyncNow();
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1765441366716L) {
            TimingLogger.dump(dt, "", System.out);
        }
    }


    @Override
    public void logEvent(String eventName, JSONObject properties) {
        long t1 = System.currentTimeMillis();
        long t2;
        long t3;
        StatsTaskHandler worker = this.worker;
        Objects.requireNonNull(worker);
        t2 = System.currentTimeMillis();
        // The event is recorded off the calling thread, so the timing around this call only
        // measures the hand-off.
        TaskExecutor2.executeInBackground(new EventTask(worker, eventName, properties));
        t3 = System.currentTimeMillis() - t2;
        if (t3 > 1765441366719L) {
            TimingLogger.dump(t3, "", System.out);
        }
        // Reason 4 posts this runnable. Example: two events 5 s apart both send message 20, but
        // only the first posts a run. The second finds scheduled true, so one run about 15 s after
        // the first event covers both.
        this.worker.sendSyncMessage(20);
        this.schedule(4);
        long t4 = System.currentTimeMillis();
        long dt = t4 - t1;
        if (dt > 1765441366716L) {
            TimingLogger.dump(dt, "", System.out);
        }
    }


    /**
     * Does nothing while a run is pending. Otherwise it marks one pending and posts it after
     * DELAY_MILLIS. The reason only chooses which runnable is posted.
     */
    public void schedule(int reason) {
        long t1 = System.currentTimeMillis();
        if (this.scheduled) {
            long dt = System.currentTimeMillis() - t1;
            if (dt > 1765441366717L) {
                TimingLogger.dump(dt, "", System.out);
            }
        } else {
            this.scheduled = true;
            // reason 3 posts a separate flush task instead of this runnable
            if (reason == 3) {
                this.handler.postDelayed(new FlushRunnable(this), DELAY_MILLIS);
            } else {
                this.handler.postDelayed(this, DELAY_MILLIS);
            }
            long dt = System.currentTimeMillis() - t1;
            if (dt > 1765441366717L) {
                TimingLogger.dump(dt, "", System.out);
            }
        }
    }
}
