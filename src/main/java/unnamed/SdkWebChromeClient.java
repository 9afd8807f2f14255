package unnamed;

import android.webkit.WebView;

import com.app.sdk.major.activity.LGSdkWebView;

/**
 * The embedded web view's chrome client: once the page is complete it stops the timeout, hides the loading
 * view and shows the page or, after a failed load, the error view, then tells the view's load listener.
 */
public class SdkWebChromeClient extends FileChooserChromeClient {
    public final LGSdkWebView view;

    public SdkWebChromeClient(LGSdkWebView view, FileChooserCallback chooser) {
        super(chooser);
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (newProgress < 100) {
            return;
        }
        if (view.handler != null && view.timeoutTask != null) {
            view.handler.removeCallbacks(view.timeoutTask);
        }
        LGSdkWebView.setPendingLoad(view, true);
        view.refreshBanner();
        view.pause();
        if (view.loadingInProgress) {
            view.clearWebCache();
            view.showErrorView();
        } else {
            DisplayUtil2.showView(webView);
            view.hideErrorView();
        }
        if (LGSdkWebView.getLoadListener(view) != null) {
            LGSdkWebView.getLoadListener(view).onLoaded();
        }
    }
}
