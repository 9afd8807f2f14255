/*
 * Abstract Runnable base holding an Android Handler plus fixed start delay and period values;
 * subclasses supply run.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerTask implements Runnable {
   public Handler handler;
   public final long period;
   public final long startDelay;

   public HandlerTask(Handler handler, long startDelay, long period) {
      this.handler = handler;
      this.startDelay = startDelay;
      this.period = period;
   }
}
