package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The main-thread handler and the background pools tasks run on (the shape of utilcodex's ThreadUtils). */
public final class MainHandler {
    public static final Handler handler = HandlerUtils.mainHandler;

    /** Tasks queued and not done yet, with the pool each went to (callers lock on it). */
    public static final Map<TaskBase<?>, ExecutorService> pendingKeys = new HashMap<>();

    private static final Map<Integer, ExecutorService> pools = new HashMap<>();

    private MainHandler() {
    }

    /** The pool of a type (-4: I/O work), made on first use. */
    public static synchronized ExecutorService instance(int type) {
        ExecutorService pool = pools.get(type);
        if (pool == null) {
            pool = Executors.newCachedThreadPool();
            pools.put(type, pool);
        }
        return pool;
    }

    /** Work done on a pool thread whose result is handed to the main thread. */
    public abstract static class TaskBase<T> implements Runnable {
        public abstract T doInBackground() throws Throwable;

        public abstract void onPostExecute(T result);

        @Override
        public void run() {
            try {
                T result = doInBackground();
                handler.post(() -> onPostExecute(result));
            } catch (Throwable t) {
                Log.w("MainHandler", "task failed", t);
            } finally {
                synchronized (pendingKeys) {
                    pendingKeys.remove(this);
                }
            }
        }
    }
}
