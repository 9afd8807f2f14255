/*
 * Lazily creates one shared background HandlerThread and a Handler bound to its Looper, so callers
 * can post work off the main thread through getHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandler {
    public static volatile Handler handler = null;
    public static volatile HandlerThread handlerThread = null;

    public static Handler getHandler() {
        if (handler == null) {
            getHandlerThread();
        }
        return handler;
    }

    public static HandlerThread getHandlerThread() {
        if (handler == null) {
            // Checking again under the class lock lets only one of several concurrent first
            // callers create and start the thread.
            synchronized (BackgroundHandler.class) {
                if (handlerThread == null) {
                    handlerThread = new HandlerThread("default_npth_thread");
                    handlerThread.start();
                    // getLooper blocks until the started thread has prepared its Looper, so the
                    // Handler is built only after start.
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handlerThread;
    }
}
