/*
 * Runnable that sets up a JSON upload. It builds the upload task, then registers two preparation
 * stages with the DeviceIdManager singleton: a token fetch and a JSON put callback. Each stage is
 * either posted to the main thread at once or queued on the manager for later. The stages share a
 * two-count latch, a flag and a result reference with the upload task. A background runnable,
 * started last, receives the latch, the payload and the upload task.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class VolleyRequestTask implements Runnable {

    public final SyncContext request;
    public final boolean canceled;
    public final boolean deferred;
    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;
    public final Set tags;
    public final JSONObject payload;
    public final String tag;
    public final long timeoutMillis;


    @Override
    public final void run() {
        SyncContext config = request;
        boolean isCanceled = canceled;
        boolean isDeferred = deferred;
        Response.Listener successCb = successListener;
        Response.ErrorListener errorCb = errorListener;
        Set tagSet = tags;
        JSONObject payloadObj = payload;
        String tagValue = tag;
        long timeout = timeoutMillis;

        // A null request fails here, before any task is built or registered.
        Objects.requireNonNull(config);
        long startTime = System.currentTimeMillis();
        long elapsed;

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        final long setupStart = System.currentTimeMillis();
        // Counted down by the token fetch and the JSON put callback
        final CountDownLatch latch = new CountDownLatch(2);
        // Starts false and is shared by the token fetch and the upload task.
        final AtomicBoolean flag = new AtomicBoolean(false);
        // Starts as an empty string and is held by both the JSON put callback and the upload task.
        final AtomicReference resultRef = new AtomicReference("");

        UploadTask2 uploadTask = new UploadTask2(config, tagSet, payloadObj, tagValue, isCanceled, successCb, errorCb, isDeferred, timeout, flag, resultRef);

        DeviceIdManager manager = DeviceIdManager.getInstance();

        TokenFetchTask tokenFetch = new TokenFetchTask(payloadObj, flag, latch);

        Objects.requireNonNull(manager);
        long addStart = System.currentTimeMillis();

        // Once the manager's initialization has started, the fetch is posted to the main thread.
        // Otherwise it waits in pendingTasks, and its latch count stays pending until it runs.
        if (manager.initStarted.get()) {
            ThreadUtils.postOnMainThread(tokenFetch);
        } else {
            manager.pendingTasks.add(tokenFetch);
        }

        long addElapsed = System.currentTimeMillis() - addStart;
        if (addElapsed > 1765441377922L) {
            TimingLogger.logElapsed(addElapsed, "", System.out);
        }

        DeviceIdManager manager1 = DeviceIdManager.getInstance();
        JsonPutCallback jsonPut = new JsonPutCallback(config, payloadObj, resultRef, latch);

        Objects.requireNonNull(manager1);
        long putStart = System.currentTimeMillis();

        // With a cached query id, the callback is delivered through CallbackTask on the main
        // thread. Without one, it waits in the manager's listeners list.
        if (manager1.cachedQueryId != null) {
            ThreadUtils.postOnMainThread(new CallbackTask(manager1, jsonPut));
        } else {
            manager1.listeners.add(jsonPut);
        }

        long putElapsed = System.currentTimeMillis() - putStart;
        if (putElapsed > 1765441377922L) {
            TimingLogger.logElapsed(putElapsed, "", System.out);
        }

        // Starts after both stages are registered, so the background runnable gets the same latch
        // the two callbacks hold.
        DelayedTaskRunnable delayedTask = new DelayedTaskRunnable(isDeferred, latch, payloadObj, uploadTask);
        TaskExecutor2.executeInBackground(delayedTask);

        // Covers everything from setupStart onward; the next check measures the whole run from
        // startTime.
        elapsed = System.currentTimeMillis() - setupStart;
        if (elapsed > 1765441377855L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377856L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    public VolleyRequestTask(SyncContext config, boolean canceled, boolean deferred,
                      Response.Listener successListener, Response.ErrorListener errorListener,
                      Set tags, JSONObject payload, String tag, long timeoutMillis) {
        this.request = config;
        this.canceled = canceled;
        this.deferred = deferred;
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.tags = tags;
        this.payload = payload;
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
    }

}
