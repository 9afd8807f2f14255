/*
 * Lazily creates one process-wide SdkManager holding an AdConfigProvider built from the
 * application context, using double-checked locking on a volatile static field. The call is timed
 * like other methods in the package.
 */
package unnamed;

import android.content.Context;

public class SdkManager {

    public final AdConfigProvider cache;

    public static volatile SdkManager INSTANCE = null;
    public SdkManager(Context context) {
        // Using the application context keeps the long-lived singleton from retaining an Activity
        // passed by a caller.
        Context applicationContext = context.getApplicationContext();
        cache = new AdConfigProvider(applicationContext);
    }




    /**
     * Only the first successful call's context is used. Later calls return the existing instance
     * and ignore their argument.
     */
    public static SdkManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (INSTANCE == null) {
                synchronized (SdkManager.class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each constructing an instance.
                    if (INSTANCE == null) {
                        INSTANCE = new SdkManager(context);
                    }
                }
            }
            return INSTANCE;
        } finally {
            // Timing is also logged when creating the instance fails.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1765441377527L) {
                TimingLogger.log(duration, "ms)", System.out);
            }
        }
    }




}
