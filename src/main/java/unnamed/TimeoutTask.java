package unnamed;

import com.app.sdk.major.activity.LGSdkWebView;

/** Runs when the embedded web view's page has not finished loading in time: shows the error view instead. */
public class TimeoutTask implements Runnable {
    public final LGSdkWebView view;

    public TimeoutTask(LGSdkWebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.pendingLoad) {
            return;
        }
        view.loadingInProgress = true;
        view.pause();
        view.clearWebCache();
        view.showErrorView();
    }
}
