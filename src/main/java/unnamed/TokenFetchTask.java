/*
 * Reads the stored id from AppInitializer's shared state and copies it into a caller-supplied JSON
 * object when it is non-empty. It reports the outcome through an AtomicBoolean and a
 * CountDownLatch, so a thread waiting on the latch can go on.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class TokenFetchTask implements Runnable {
    public final JSONObject jsonObject;
    public final AtomicBoolean hasResult;
    public final CountDownLatch doneLatch;

    public TokenFetchTask(final JSONObject jsonObject, final AtomicBoolean hasResult, final CountDownLatch doneLatch) {
        this.jsonObject = jsonObject;
        this.hasResult = hasResult;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void run() {
        final JSONObject jsonObject = this.jsonObject;    final AtomicBoolean hasResult = this.hasResult;    final CountDownLatch doneLatch = this.doneLatch;
        long startNanos = System.currentTimeMillis();
        // The shared state must be set up before getStoredId is read from it.
        AppInitializer.ensureSharedState();
        String token = AppInitializer.sharedState.getStoredId();
       try {
           if(!TextUtils.isEmpty(token)) {

               jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), token);
           }
       } catch (Exception e) { e.printStackTrace(); }
       finally {
           // Runs in finally, so the latch is counted down even if put throws. hasResult records
           // only whether a token was found, so it can be true even when the put failed.
           hasResult.set(!TextUtils.isEmpty(token));
          doneLatch.countDown();
           long elapsed = System.currentTimeMillis() - startNanos;
           if (elapsed > 1765441377856L) {
               TimingLogger.log(elapsed, "", System.out);
           }
       }
    }
}
