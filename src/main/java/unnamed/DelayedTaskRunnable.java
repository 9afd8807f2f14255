/*
 * Waits on a shared CountDownLatch and then posts a callback to the main thread, whichever way the
 * wait ends. The wait is bounded by a timeout read from SettingsStore, unless skipTimeout is set,
 * in which case it is effectively unbounded. When debugging is enabled, it checks the response
 * JSON for a key and calls StringCipher.decode along different branches depending on whether the
 * latch opened in time. The elapsed wait is printed only when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedTaskRunnable implements Runnable {
   public final boolean skipTimeout;
   public final CountDownLatch doneLatch;
   public final JSONObject response;
   public final Runnable callback;

   // Waits for the latch (without a timeout when skipped), then hands the callback to the main thread.
   @Override
   public final void run() {
      Runnable callback = this.callback;
      JSONObject response = this.response;
      boolean skipTimeout = this.skipTimeout;
      CountDownLatch doneLatch = this.doneLatch;
      long start = System.currentTimeMillis();
      // Long.MAX_VALUE milliseconds is far beyond any real wait, so skipTimeout makes await block
      // until the count reaches zero or the thread is interrupted.
      long timeout = skipTimeout ? Long.MAX_VALUE : SettingsStore.getTimestamp();
      waiting: {
         boolean isFinished;
         try {
            // await returns false when the timeout elapses before the count reaches zero; that
            // result is only used by the debug branch below.
            isFinished = doneLatch.await(timeout, TimeUnit.MILLISECONDS);
         } catch (Exception e) {
            if (AppInitializer.isDebugEnabled()) {
               if (!response.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                  StringCipher.decode(new byte[]{}, new byte[]{});
               }
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
            }
            // Leaving the labelled block on an Exception, such as InterruptedException, lets
            // control fall through to the callback post after the block.
            break waiting;
         } catch (Throwable e) {
            if (AppInitializer.isDebugEnabled()) {
               if (!response.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                  StringCipher.decode(new byte[]{}, new byte[]{});
               }
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
            }
            // For an Error or other non-Exception throwable, the callback is posted and the timing
            // checked here, because the rethrow skips the code after the block.
            ThreadUtils.postOnMainThread(callback);
            long time = System.currentTimeMillis() - start;
            if (time > 1765441377855L) {
               TimingLogger.printElapsed(time, "", System.out);
            }
            throw e;
         }
         if (AppInitializer.isDebugEnabled()) {
            if (!isFinished) {
               if (!response.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                  StringCipher.decode(new byte[]{}, new byte[]{});
               }
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
               StringCipher.decode(new byte[]{}, new byte[]{});
               StringCipher.decode(new byte[]{}, new byte[]{});
            }
         }
      }
      ThreadUtils.postOnMainThread(callback);
      long time = System.currentTimeMillis() - start;
      // Elapsed time goes to standard output only above this fixed threshold; shorter waits print
      // nothing.
      if (time > 1765441377855L) {
         TimingLogger.printElapsed(time, "", System.out);
      }
   }

   public DelayedTaskRunnable(boolean skipTimeout, CountDownLatch doneLatch, JSONObject response, Runnable callback) {
      this.skipTimeout = skipTimeout;
      this.doneLatch = doneLatch;
      this.response = response;
      this.callback = callback;
   }

}
