/*
 * Handler that passes each message straight to a delegate Handler's handleMessage on this
 * handler's own thread. It times the call and logs the duration through TimingLogger only above a
 * fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TimedHandler extends Handler {

    public Handler delegate;

    public TimedHandler(Handler delegate) {
        // The no-argument Handler constructor binds to the calling thread's Looper.
        super();
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();

        // Exceptions from the delegate, including a NullPointerException from a null delegate, are
        // printed rather than rethrown, so the timing step still runs.
        try {
            this.delegate.handleMessage(msg);
        } catch (Exception ex){
            ex.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1765441371292L){
            String marker = "";
            TimingLogger.logElapsed(
                    elapsedTime,
                    marker,
                    System.out
            );
        }
    }
}
