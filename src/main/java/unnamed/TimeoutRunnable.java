package unnamed;

import com.app.sdk.major.activity.LGSdkWebActivity;

/** Runs when the H5 activity's page has not finished loading in time: shows the error page instead. */
public class TimeoutRunnable implements Runnable {
    public final LGSdkWebActivity activity;

    public TimeoutRunnable(LGSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.uploadPending) {
            return;
        }
        LGSdkWebActivity.setFileChooserPending(activity, true);
        activity.pause();
        LGSdkWebActivity.hideWebView(activity);
        LGSdkWebActivity.refreshErrorView(activity);
    }
}
