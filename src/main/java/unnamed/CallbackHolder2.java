/*
 * Holds a callback together with a handler and a runnable, and exposes static helpers that read
 * each field or reset the handler or runnable to null.
 */
package unnamed;

import android.os.Handler;

public class CallbackHolder2 {

  public Callback2 callback;
  
  public Handler handler;
  
  public Runnable runnable;

    public interface Callback2 {
    }

    public CallbackHolder2(Callback2 callback) {
        this.callback = callback;
    }

    public static Handler getHandler(CallbackHolder2 holder) {
        return holder.handler;
    }

    /**
     * Sets the holder's handler to null and returns null; the handler argument is not read.
     */
    public static Handler clearHandler(CallbackHolder2 holder, Handler handler) {
        holder.handler = null;
        return null;
    }

    public static Callback2 getCallback(CallbackHolder2 holder) {
        return holder.callback;
    }

    public static Runnable getRunnable(CallbackHolder2 holder) {
        return holder.runnable;
    }

    public static Runnable clearRunnable(CallbackHolder2 holder, Runnable runnable) {
        holder.runnable = null;
        return null;
    }

}
