/*
 * Keeps a process-wide map of CacheEntry values keyed by string. The map is loaded once from an
 * MMKV store, where it is kept as a JSON string. It also runs an ExpiredEntryCleaner, which
 * receives this manager, on a dedicated HandlerThread. getInstance hands out the single instance
 * built by InstanceHolder, whose construction restores the map. flush returns early when the app
 * config is disabled or the map is empty; otherwise scheduleFlush lazily starts the worker thread
 * and posts the cleaner with no delay. Most steps measure their wall-clock time and log it through
 * TimingLogger when it exceeds a fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AppCacheManager {
   public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
   public static final String CACHE_KEY;
   public final MMKV kv = DisplayUtil2.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
   /**
    * Created on the first scheduleFlush and then reused, so later calls only repost the task.
    */
   public DelayedHandlerThread workerThread;
   /**
    * Filled by the constructor from the persisted JSON; flush and scheduleFlush both test whether
    * it is empty before posting work.
    */
   public final Map<String, CacheEntry> entries = new HashMap<>();

   static {
      StringDecoder2.decode(new byte[]{}, new byte[]{});
      CACHE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
   }

   /**
    * Both early exits still log their elapsed time; only an enabled config with at least one entry
    * reaches scheduleFlush.
    */
   public void flush() {
      long start = System.currentTimeMillis();

      if (!AppInitializer.getConfig().isEnabled()) {
         long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
         if (elapsed > 1765441377635L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
         }
         return;
      }
      if (entries.isEmpty()) {
         long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
         if (elapsed > 1765441377635L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
         }
         return;
      }
      scheduleFlush();

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377635L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }
   }

   public final void scheduleFlush() {
      long start = System.currentTimeMillis();

      // The thread must be started before getLooper, which waits until the thread's looper exists.
      // The handler is then bound to that looper so posted tasks run on the worker, not on the
      // caller.
      if (workerThread == null) {
         ExpiredEntryCleaner cleaner = new ExpiredEntryCleaner(this);
         workerThread = new DelayedHandlerThread(cleaner);

         long outerStart = System.currentTimeMillis();
           long innerStart = System.currentTimeMillis();
            workerThread.start();
            if (workerThread.handler == null) {
               workerThread.handler = new Handler(workerThread.getLooper());
            }

         long elapsed = System.currentTimeMillis() - innerStart;
         if (elapsed > 1765441377634L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
         }

         long elapsed_2 = System.currentTimeMillis() - outerStart;
         if (elapsed_2 > 1765441377634L) {
            TimingLogger.logElapsed(elapsed_2, "", System.out);
         }
      }

      // An empty map posts nothing, even when the thread was just started above.
      if (!entries.isEmpty()) {
         StringDecoder2.decode(new byte[]{}, new byte[]{});
         DelayedHandlerThread.schedule(workerThread, 0L);
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1765441377635L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }
   }

   /**
    * Reading InstanceHolder.INSTANCE triggers that class's initialization, which the JVM runs once
    * and thread-safely, so every call returns the same manager.
    */
   public static AppCacheManager getInstance() {
      long start = System.currentTimeMillis();
      AppCacheManager first = AppCacheManager.InstanceHolder.INSTANCE;

      long innerStart = System.currentTimeMillis();
        AppCacheManager instance = AppCacheManager.InstanceHolder.INSTANCE;

      long elapsed = System.currentTimeMillis() - innerStart;
      if (elapsed > 1765441377634L) {
         TimingLogger.logElapsed(elapsed, "", System.out);
      }

      long elapsed_2 = System.currentTimeMillis() - start;
      if (elapsed_2 > 1765441377635L) {
         TimingLogger.logElapsed(elapsed_2, "", System.out);
      }
        return instance;
   }

   public AppCacheManager(MapTypeToken token) {
      AdSourceRegistry.putSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
      // Restore entries persisted as JSON
      String json = kv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // A missing or empty stored string leaves the map empty, and a null result from Gson is
      // skipped, so putAll never receives null.
      if (!TextUtils.isEmpty(json)) {
         // The type from MapTypeToken tells Gson what map to build; the result is used as
         // Map<String, CacheEntry>.
         Type type = new MapTypeToken(this).getType();
         Map<String, CacheEntry> cached = GsonUtils.getGson().fromJson(json, type);
         if (cached != null) {
            entries.putAll(cached);
         }
      }
   }

   /**
    * Worker thread that owns one fixed task and a Handler; the handler field stays null until
    * scheduleFlush sets it after start().
    */
   public static class DelayedHandlerThread extends HandlerThread {
      public final Runnable task;

      public Handler handler;

      public DelayedHandlerThread(Runnable task) {
         super(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         this.task = task;
      }

      /**
       * Removing every pending callback and message before posting leaves at most one pending run
       * of the task, and each call restarts its delay. The handler must already be set, as
       * scheduleFlush ensures before calling this.
       */
      public static void schedule(DelayedHandlerThread thread, long delayMillis) {
         long start = System.currentTimeMillis();

         long innerStart = System.currentTimeMillis();
          thread.handler.removeCallbacksAndMessages(null);
            thread.handler.postDelayed(thread.task, delayMillis);

         long elapsed = System.currentTimeMillis() - innerStart;
         if (elapsed > 1765441377634L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
         }

         long elapsed_2 = System.currentTimeMillis() - start;
         if (elapsed_2 > 1765441377634L) {
            TimingLogger.logElapsed(elapsed_2, "", System.out);
         }
      }
   }

   /**
    * Holder class, so the manager and its MMKV read are built when INSTANCE is first read, as
    * getInstance does.
    */
   public static class InstanceHolder {
      public static final AppCacheManager INSTANCE = new AppCacheManager(null);
   }
}
