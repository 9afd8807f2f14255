/*
 * Runs statistics database work as messages on a Handler from DisplayUtil2, so the work happens in
 * message order in handleMessage. processMessage stores single Stat rows, resets or marks rows
 * from JSON lists of session ids, and syncs. A sync counts rows not yet uploaded. When the sync is
 * forced or the count reaches the threshold, call() claims those rows inside a Room transaction
 * and StatisticsReporter reports them. A locked database makes the message retry after a delay,
 * with its body wrapped in a Payload that counts attempts.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.meldavia.wkdgv.framework.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatsTaskHandler implements Handler.Callback, Callable {
    /**
     * Built over the JsonEventSink; receives each batch claimed during a sync.
     */
    public final StatisticsReporter repository;
    /**
     * Created with this object as its callback, so each message it delivers reaches handleMessage.
     */
    public final Handler handler;

    /**
     * May be null; when it is set, a sync that finds pending rows asks it to schedule with 3 if
     * forced, else 2.
     */
    public final SyncListener syncListener;

    /**
     * Posts a forced sync: arg1 is 1, and obj is a boxed 0, which the sync case unboxes as its
     * threshold.
     */
    public void requestSyncNow() {
        final long b2__s = System.currentTimeMillis();
        long b2_e_s = System.currentTimeMillis();
        Message msg = handler.obtainMessage(WHAT_SYNC, 1, 0, 0);
        handler.sendMessage(msg);
        final long b2_e_e = System.currentTimeMillis();
        if (b2_e_e - b2_e_s > 1765441366719L)
            TimingLogger.logElapsed(b2_e_e - b2_e_s, "", System.out);
        final long b2__e = System.currentTimeMillis();
        if (b2__e - b2__s > 1765441366719L)
            TimingLogger.logElapsed(b2__e - b2__s, "", System.out);
    }

    /**
     * Message codes dispatched in processMessage; any other code falls through the switch and does
     * nothing.
     */
    private static final int WHAT_SYNC = 103;
    private static final int WHAT_THRESHOLD = 101;
    private static final int WHAT_INSERT_MANY = 102;
    private static final int WHAT_INSERT_ONE = 104;

    public StatsTaskHandler(JsonEventSink eventSink, SyncListener syncListener) {
        this.repository = new StatisticsReporter(eventSink);
        this.syncListener = syncListener;
        this.handler = DisplayUtil2.createHandler(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}), this);
    }

    /**
     * Set only after the tracker's Runnable is replaced. If the field is missing or null it stays
     * false, so the hook is tried again on later messages.
     */
    public volatile boolean invalidationHooked = false;

    @Override
    public boolean handleMessage(Message msg) {
        final long b3__s = System.currentTimeMillis();
        // A null message is declined without touching the database.
        if (msg == null) {
            final long b3__e = System.currentTimeMillis();
            if (b3__e - b3__s > 1765441366719L)
                TimingLogger.logElapsed(b3__e - b3__s, "", System.out);
            return false;
        }

        final long b3_h_s = System.currentTimeMillis();
        if (!invalidationHooked) {
            // Wrap the invalidation tracker's runnable once, via reflection
            try {
                // Reads a private field of the shared database's invalidation tracker through
                // reflection and expects a Runnable in it.
                InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
                java.lang.reflect.Field field = tracker.getClass().getDeclaredField(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                Runnable r = (Runnable) field.get(tracker);
                if (r != null) {
                    // The SafeRunnable2 holds this handler and the original Runnable, so later
                    // invalidation runs go through it.
                    field.set(tracker, new SafeRunnable2(this, r));
                    invalidationHooked = true;
                }
            } catch (Exception e) {
                // Any reflection failure is swallowed; the message is still processed below.
                unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            final long b3_h_e = System.currentTimeMillis();
            if (b3_h_e - b3_h_s > 1765441366720L)
                TimingLogger.logElapsed(b3_h_e - b3_h_s, "", System.out);
        } else {
            final long b3_h_e = System.currentTimeMillis();
            if (b3_h_e - b3_h_s > 1765441366720L)
                TimingLogger.logElapsed(b3_h_e - b3_h_s, "", System.out);
        }

        // Only these three SQLite exceptions are caught; any other exception leaves handleMessage.
        try {
            processMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // Retry the message later; on a repeated lock, end the open transaction first
            Message retryMsg = Message.obtain(msg);
            final long b4__s = System.currentTimeMillis();
            // Message.obtain(msg) copies what, arg1, arg2 and obj, so the retry repeats the same
            // kind of work.
            Object inner = retryMsg.obj;
            if (inner instanceof Payload) {
                Payload p = (Payload) inner;
                // Trace: on the first lock the body is wrapped with retryCount 1 and retried after
                // 3000 ms. On the second lock the count is 1, so the open transaction is ended,
                // the count becomes 2 and the retry comes after 5000 ms. On a third lock the count
                // is 2 and the exception is rethrown.
                if (p.retryCount == 1) {
                    StatDatabaseHolder.getDatabase().endTransaction();
                    p.retryCount++;
                } else {
                    final long b4__e = System.currentTimeMillis();
                    if (b4__e - b4__s > 1765441366721L)
                        TimingLogger.logElapsed(b4__e - b4__s, "", System.out);
                    // Rethrowing passes the lock exception to whoever called handleMessage.
                    throw e;
                }
                unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
                unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
                int delay = 5000;
                handler.sendMessageDelayed(retryMsg, delay);
            } else {
                // The sync, insert-one and insert-many cases unwrap Payload.body; the first retry
                // always takes this branch.
                Payload p = new Payload();
                p.retryCount = 1;
                p.body = inner;
                retryMsg.obj = p;

                unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
                unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
                int delay = 3000;
                handler.sendMessageDelayed(retryMsg, delay);
            }
            final long b4__e = System.currentTimeMillis();
            if (b4__e - b4__s > 1765441366721L)
                TimingLogger.logElapsed(b4__e - b4__s, "", System.out);
        } catch (SQLiteFullException e) {
            // Disk-full and I/O errors are only printed, and the message is dropped without a
            // retry.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        final long b3__e = System.currentTimeMillis();
        if (b3__e - b3__s > 1765441366719L)
            TimingLogger.logElapsed(b3__e - b3__s, "", System.out);
        // Returning false tells the Handler that its own handleMessage may also run.
        return false;
    }

    /**
     * An unforced sync with threshold 0 uploads whenever at least one row is pending, since the
     * count must be nonzero and at least 0.
     */
    public void requestSync() {
        final long b5__s = System.currentTimeMillis();
        sendSyncMessage(0);
        final long b5__e = System.currentTimeMillis();
        if (b5__e - b5__s > 1765441366719L)
            TimingLogger.logElapsed(b5__e - b5__s, "", System.out);
    }

    /**
     * handleMessage calls this and catches the SQLite exceptions it throws; this method itself
     * catches only some of them.
     */
    public final void processMessage(Message msg) {
        final long b6__s = System.currentTimeMillis();
        Object inner = msg.obj;
        switch (msg.what) {
            // Code 101 marks the listed session ids as uploaded. Without a JSONObject body it
            // deletes uploaded rows and resets stale uploading ones.
            case WHAT_THRESHOLD:
                JSONObject jsonObject = null;
                // Any other obj, a Payload included, leaves jsonObject null and takes the delete
                // branch.
                if (inner instanceof JSONObject) {
                    jsonObject = (JSONObject) inner;
                }
                if (jsonObject != null) {
                    List<String> sessionids = DisplayUtil2.parseList(jsonObject);
                    StatDatabaseHolder.getStatDao().markUploaded(sessionids);
                } else {
                    StatDatabaseHolder.getStatDao().deleteUploaded();
                    StatDatabaseHolder.getStatDao().resetStaleUploading();
                }
                unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});

                DisplayUtil2.refreshView();
                break;
            case WHAT_INSERT_MANY:
                JSONObject jsonObject2;
                if (inner instanceof Payload) {
                    Payload p = (Payload) inner;
                    jsonObject2 = (JSONObject) p.body;
                } else {
                    // A body that is not a JSONObject throws ClassCastException, which
                    // handleMessage does not catch.
                    jsonObject2 = (JSONObject) inner;
                }
                List list = DisplayUtil2.parseList(jsonObject2);
                // A null or empty id list changes nothing and skips the refresh.
                if (list != null && !list.isEmpty()) {
                    StatDatabaseHolder.getStatDao().resetUploadingStats(list);
                    String s = unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + list;
                    DisplayUtil2.refreshView();
                }
                break;
            case WHAT_SYNC:
                // arg1 is 1 only from requestSyncNow; sendSyncMessage leaves it at 0.
                boolean forced = msg.arg1 == 1;
                int threshold;
                if (inner instanceof Payload) {
                    Payload p = (Payload) inner;
                    // The body must be an Integer, either direct or inside a Payload; null or
                    // another type throws.
                    threshold = (int) p.body;
                } else {
                    threshold = (int) inner;
                }
                // A failed count is taken as 0, which skips scheduling and, unless the sync is
                // forced, the upload.
                int count = 0;
                try {
                    count = StatDatabaseHolder.getStatDao().countNotUploaded();
                } catch (Exception e) {
                    unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                if (syncListener != null && count != 0) {
                    int delay = forced ? 3 : 2;
                    syncListener.schedule(delay);
                }
                // Example: with threshold 5, 3 pending rows skip the upload, while 5 pending rows
                // or a forced request go ahead. A forced sync with 0 rows claims an empty list.
                if (forced || (count != 0 && count >= threshold)) {
                    // When AppInfoProvider reports ready, the upload is skipped and only the view
                    // is refreshed.
                    if (ServiceLocator.get(AppInfoProvider.class).isReady()) {
                        unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
                        DisplayUtil2.refreshView();
                    } else {
                        List<Stat> sessions;
                        try {
                            // runInTransaction(this) calls call(), so resetting, reading and
                            // marking rows as uploading commit together; the result is cast back
                            // to a Stat list.
                            sessions = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                            repository.reportStats(sessions);
                            String s = unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessions;
                            DisplayUtil2.refreshView();
                        } catch (SQLiteFullException e) {
                            // A full disk during the claim or the report is printed here instead
                            // of leaving processMessage.
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case WHAT_INSERT_ONE:
                Stat stat;
                // A retried insert carries its Stat inside a Payload.
                if (inner instanceof Payload) {
                    Payload p = (Payload) inner;
                    stat = (Stat) p.body;
                } else {
                    stat = (Stat) inner;
                }
                try {
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                String s = unnamed.StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + stat;
                DisplayUtil2.refreshView();
                break;
        }
        final long b6__e = System.currentTimeMillis();
        if (b6__e - b6__s > 1765441366720L)
            TimingLogger.logElapsed(b6__e - b6__s, "", System.out);
    }

    /**
     * Posts an unforced sync; the threshold is boxed into obj and later compared with the pending
     * count.
     */
    public void sendSyncMessage(int threshold) {
        final long b7__s = System.currentTimeMillis();
        Message msg = handler.obtainMessage(WHAT_SYNC, threshold);
        handler.sendMessage(msg);
        final long b7__e = System.currentTimeMillis();
        if (b7__e - b7__s > 1765441366719L)
            TimingLogger.logElapsed(b7__e - b7__s, "", System.out);
    }

    @Override
    public Object call() throws Exception {
        final long b9__s = System.currentTimeMillis();
        List<Stat> sessions = collectSessions();
        final long b9__e = System.currentTimeMillis();
        if (b9__e - b9__s > 1765441366721L)
            TimingLogger.logElapsed(b9__e - b9__s, "", System.out);
        return sessions;
    }

    /**
     * Runs inside runInTransaction through call(). It clears stale uploading markers, reads the
     * rows not yet uploaded, and marks exactly those session ids as uploading.
     */
    public List<Stat> collectSessions() throws Exception {
        final long b8__s = System.currentTimeMillis();
        StatDatabaseHolder.getStatDao().resetStaleUploading();
        List<Stat> sessions;
        try {
            sessions = StatDatabaseHolder.getStatDao().getNotUploadedStats();
        } catch (Exception e) {
            // A failed read yields an empty list, which is returned without marking anything.
            sessions = new java.util.ArrayList<>();
            unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        List<String> sessionids = new ArrayList<>();

        // With nothing to claim, markUploading is not called.
        if (sessions.isEmpty()) {
            final long b8__e = System.currentTimeMillis();
            if (b8__e - b8__s > 1765441366719L)
                TimingLogger.logElapsed(b8__e - b8__s, "", System.out);
            return sessions;
        }

        for (Stat session : sessions) {
            sessionids.add(session.sessionId);
        }
        StatDatabaseHolder.getStatDao().markUploading(sessionids);
        final long b8__e = System.currentTimeMillis();
        if (b8__e - b8__s > 1765441366720L)
            TimingLogger.logElapsed(b8__e - b8__s, "", System.out);
        return sessions;
    }

    /**
     * Wraps a message body for lock retries; retryCount is 1 after the first lock and 2 after the
     * second.
     */
    public static class Payload {
        public int retryCount;
        public Object body;
    }
}
