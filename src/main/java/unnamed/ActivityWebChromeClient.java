package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.app.sdk.major.activity.LGSdkWebActivity;

/**
 * The H5 activity's chrome client: shows the load progress; once the page is complete it stops the timeout,
 * hides the loading views and shows the page or, after a failed load, the error page. The page's title fills
 * an empty bar title.
 */
public class ActivityWebChromeClient extends FileChooserChromeClient {
    public final LGSdkWebActivity activity;

    public ActivityWebChromeClient(LGSdkWebActivity activity, FileChooserCallback chooser) {
        super(chooser);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
        if (newProgress < 100) {
            return;
        }
        if (LGSdkWebActivity.getHandler(activity) != null) {
            LGSdkWebActivity.getHandler(activity).removeCallbacks(LGSdkWebActivity.getTimeoutRunnable(activity));
            LGSdkWebActivity.getHandler(activity).postDelayed(activity.loadRunnable, 200);
        }
        LGSdkWebActivity.setUploadPending(activity, true);
        LGSdkWebActivity.setAutoRefreshFlag(activity, false);
        activity.refreshBanner();
        activity.pause();
        if (activity.fileChooserPending) {
            LGSdkWebActivity.hideWebView(activity);
            LGSdkWebActivity.refreshErrorView(activity);
        } else {
            DisplayUtil2.show(view);
            activity.hideErrorView();
        }
        activity.updateBackButton();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(activity.title) && !TextUtils.isEmpty(title) && activity.titleView != null) {
            activity.titleView.setText(title);
            activity.actionBar.setTitle(title);
        }
    }
}
