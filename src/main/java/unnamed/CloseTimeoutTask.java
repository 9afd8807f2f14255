package unnamed;

import android.app.Activity;

/** Closes the ad container screen when the ad has not let it go in time. */
public final class CloseTimeoutTask implements Runnable {
    public final Activity activity;

    public CloseTimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
