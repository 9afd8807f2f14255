package unnamed;

import android.os.Handler;

/**
 * Shared Runnable that, when run, schedules AppStarter.reportLaunch three seconds later.
 */
public final class DelayedStarter implements Runnable {
    public static final DelayedStarter instance = new DelayedStarter();

    @Override // java.lang.Runnable
    public final void run() {
        SdkService sdkService = AppStarter.manager;
        // new Handler() binds to the calling thread's Looper, so run must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(AppStarter::reportLaunch, 3000L);
    }
}
