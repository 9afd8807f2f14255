/*
 * Lazily builds one shared AnalyticsManager, which wraps an ApiRequest built from the caller's
 * context, and forwards tracked events with their JSON properties to the EventReporter7 queue tied
 * to that request's sceneCallbacks. Both methods time themselves and call TimingLogger.report when
 * the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.json.JSONObject;

public class AnalyticsManager {
   public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   public ApiRequest analyticsHelper;
   public static volatile AnalyticsManager instance;

   public AnalyticsManager(Context context) {
      context.getApplicationContext();
      this.analyticsHelper = new ApiRequest(context);
   }

   public static AnalyticsManager getInstance(Context context) {
      long currentTimeMillis = System.currentTimeMillis();
      // Double-checked locking: the unlocked check skips the lock once the instance exists, the
      // second check inside the lock stops two threads from both constructing, and the volatile
      // field makes the finished object visible to other threads.
      if (instance == null) {
         synchronized(AnalyticsManager.class) {
            try {
               if (instance == null) {
                  instance = new AnalyticsManager(context);
               }
            } catch (Throwable e) {
               // If construction throws, timing is reported and the throwable rethrown; instance
               // stays null, so the next call tries again.
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               // 耗时超过阈值时输出报告
               if (elapsed > 1765441377531L) {
                  TimingLogger.report(elapsed, "", System.out);
               }
               throw e;
            }
         }
      }

      AnalyticsManager result = instance;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      // 耗时超过阈值时输出报告
      if (elapsed > 1765441377531L) {
         TimingLogger.report(elapsed, "", System.out);
      }
      return result;
   }

   public void track(String event, JSONObject properties) {
      long currentTimeMillis = System.currentTimeMillis();
      // The ApiRequest field is read through its BaseBiddingSdk type; requireNonNull throws
      // NullPointerException before any event is queued if the field is null.
      BaseBiddingSdk request = this.analyticsHelper;
      Objects.requireNonNull(request);
      long trackStartMillis = System.currentTimeMillis();
      // The reporter is looked up on every call with the request's sceneCallbacks, then the event
      // and its properties are queued on it.
      EventReporter7.getInstance(request.sceneCallbacks).enqueueEvent(event, properties);
      long trackElapsed = System.currentTimeMillis() - trackStartMillis;
      // 耗时超过阈值时输出报告
      if (trackElapsed > 1765441377532L) {
         TimingLogger.report(trackElapsed, "", System.out);
      }
      // The outer timing covers the whole method, including the null check, while the inner one
      // covers only the enqueue.
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1765441377532L) {
         TimingLogger.report(elapsed, "", System.out);
      }
   }
}
