/*
 * Fragment that hosts an LGSdkWebView from its layout, points it at a configured URL and relays
 * lifecycle and visibility changes to the page. initViews finds the view. loadPage lazily creates
 * a FileChooserCallbacks for the URL, attaches a JS interface and the chooser, and reloads.
 * onActivityResult forwards file-picker results to that chooser, and onDestroy tears the view and
 * the chooser down and nulls both fields. Each method times itself and logs through TimingLogger
 * only past a fixed threshold.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;
import com.app.sdk.major.activity.LGSdkWebInterface;
import com.app.sdk.major.activity.LGSdkWebView;

import java.util.Objects;

public class SignFuliFragment extends BaseFragment {
    /**
     * Set in initViews, null before that and after onDestroy; each method that uses it checks for
     * null first.
     */
    public LGSdkWebView webView;
    /**
     * Read by loadPage; setUrl also pushes it to an existing chooser, but the view only sees it on
     * the next loadPage.
     */
    public String url;
    /**
     * The casts in this class assume a FileChooserCallbacks, as loadPage creates; it is cleared in
     * onDestroy.
     */
    public FileChooserHolder fileChooser;

    /**
     * Codes 10000 or 10001 with result -1 send the Intent to a FileChooseTask on a background
     * thread, and a result of 0 with any code sends null to both pending callbacks; other pairs do
     * nothing.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        long startTime = System.currentTimeMillis();
        super.onActivityResult(i, i2, intent);
        FileChooserHolder fileChooserHolder = this.fileChooser;
        if (fileChooserHolder != null) {
            FileChooserCallbacks fileChooserCallbacks = (FileChooserCallbacks) fileChooserHolder;
            Objects.requireNonNull(fileChooserCallbacks);
            long startTime1 = System.currentTimeMillis();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Precedence reads this as (code is neither 10000 nor 10001) or (result is not -1):
            // code 10001 with result -1 takes the else branch, while code 10000 with result 0
            // lands here as a cancel.
            if (i != 10000 && i != 10001 || i2 != -1) {
                if (i2 == 0) {
                    try {
                        ValueCallback<Uri> valueCallback = fileChooserCallbacks.uploadMessage;
                        if (valueCallback != null) {
                            // Both the single-Uri and the array callback get null if set, and
                            // exceptions they throw are ignored.
                            valueCallback.onReceiveValue(null);
                        }
                        ValueCallback valueCallback2 = fileChooserCallbacks.uploadMessageArray;
                        if (valueCallback2 != null) {
                            valueCallback2.onReceiveValue(null);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                FileChooseTask fileChooseTask = new FileChooseTask(fileChooserCallbacks, intent);
                ThreadUtils.runOnBackground(fileChooseTask);
            }
            long endTime = System.currentTimeMillis() - startTime1;
            // Logs the elapsed milliseconds to System.out with an empty label only above the fixed
            // limit, the same pattern that closes every method here.
            if (endTime > 1765441377834L) {
                TimingLogger.log(endTime, "", System.out);
            }
        }
        long endTime2 = System.currentTimeMillis() - startTime;
        if (endTime2 > 1765441377867L) {
            TimingLogger.log(endTime2, "", System.out);
        }
    }

    /**
     * Releases the web view's parts in turn, then the view itself, and drops the field; it then
     * clears the chooser's pending tasks and drops it. A second call finds both fields null and
     * only calls super.
     */
    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        super.onDestroy();
        LGSdkWebView luckyGeckoWebView = this.webView;
        if (luckyGeckoWebView != null) {
            Objects.requireNonNull(luckyGeckoWebView);
            long startTime1 = System.currentTimeMillis();
            if (luckyGeckoWebView.pullToRefreshView != null) {
                luckyGeckoWebView.pullToRefreshView.onRefreshComplete();
                luckyGeckoWebView.pullToRefreshView.clearAnimation();
                luckyGeckoWebView.pullToRefreshView = null;
            }
            if (luckyGeckoWebView.webView != null) {
                WebViewHelper.destroyView(luckyGeckoWebView.webView);
                luckyGeckoWebView.webView = null;
            }
            if (luckyGeckoWebView.jsInterface != null) {
                luckyGeckoWebView.jsInterface.destroy();
                luckyGeckoWebView.jsInterface = null;
            }
            if (luckyGeckoWebView.pageLoading != null) {
                luckyGeckoWebView.pageLoading.clearAnimation();
                luckyGeckoWebView.pageLoading = null;
            }
            if (luckyGeckoWebView.errorView != null) {
                luckyGeckoWebView.errorView.setRefrshBtClickListner(null);
                luckyGeckoWebView.errorView = null;
            }
            if (luckyGeckoWebView.webLoadListener != null) {
                luckyGeckoWebView.webLoadListener = null;
            }
            luckyGeckoWebView.setLoadListener(null);
            luckyGeckoWebView.setFileChooserCallBack(null);
            if (luckyGeckoWebView.handler != null) {
                // A null token removes every queued callback and message, so nothing posted
                // earlier runs against the torn-down view.
                luckyGeckoWebView.handler.removeCallbacksAndMessages(null);
                luckyGeckoWebView.handler = null;
            }
            luckyGeckoWebView.timeoutTask = null;
            DisplayUtil2.releaseView(luckyGeckoWebView);
            long endTime = System.currentTimeMillis() - startTime1;
            if (endTime > 1765441377880L) {
                TimingLogger.log(endTime, "", System.out);
            }
            this.webView = null;
        }
        FileChooserHolder fileChooserHolder = this.fileChooser;
        if (fileChooserHolder != null) {
            FileChooserCallbacks fileChooserCallbacks = (FileChooserCallbacks) fileChooserHolder;
            Objects.requireNonNull(fileChooserCallbacks);
            long startTime1 = System.currentTimeMillis();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            fileChooserCallbacks.pendingTasks = null;
            long endTime = System.currentTimeMillis() - startTime1;
            if (endTime > 1765441377835L) {
                TimingLogger.log(endTime, "", System.out);
            }
            this.fileChooser = null;
        }
        long endTime3 = System.currentTimeMillis() - startTime;
        if (endTime3 > 1765441377867L) {
            TimingLogger.log(endTime3, "", System.out);
        }
    }

    /**
     * Tells the page through sendEventToWeb that the fragment paused, if the view exists.
     */
    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
        super.onPause();
        if (this.webView != null) {
            this.webView.sendEventToWeb();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765441377867L) {
            TimingLogger.log(endTime, "", System.out);
        }
    }

    /**
     * Sends sendUniqueFlag on resume only while the user-visible hint is true, so a page resumed
     * while hidden is not signalled.
     */
    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        if (getUserVisibleHint() && this.webView != null) {
            this.webView.sendUniqueFlag();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765441377867L) {
            TimingLogger.log(endTime, "", System.out);
        }
    }

    /**
     * Mirrors onResume and onPause, with visible calling sendUniqueFlag and hidden calling
     * sendEventToWeb. It acts only when the inherited cacheKey flag is true and the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean z) {
        long startTime = System.currentTimeMillis();
        super.setUserVisibleHint(z);
        if (this.cacheKey && this.webView != null) {
            if (z) {
                this.webView.sendUniqueFlag();
            } else {
                this.webView.sendEventToWeb();
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765441377867L) {
            TimingLogger.log(endTime, "", System.out);
        }
    }

    /**
     * The chooser is created on the first call only and reused afterwards. If the view exists, the
     * page gets a JS interface when there is an inner WebView, then the chooser, then the URL with
     * the JS bridge off and post data on, and it reloads.
     */
    @Override
    public void loadPage() {
        long startTime = System.currentTimeMillis();
        if (this.fileChooser == null) {
            this.fileChooser = new FileChooserCallbacks(getActivity());
            ((FileChooserCallbacks) this.fileChooser).setUrl(this.url);
        }
        if (this.webView != null) {
            LGSdkWebView luckyGeckoWebView = this.webView;
            Objects.requireNonNull(luckyGeckoWebView);
            long startTime1 = System.currentTimeMillis();
            long startTime2 = System.currentTimeMillis();
            // Without an inner WebView no JS interface is attached, but the chooser and URL are
            // still set and reload still runs.
            if (luckyGeckoWebView.webView == null) {
                long endTime = System.currentTimeMillis() - startTime2;
                if (endTime > 1765441377880L) {
                    TimingLogger.log(endTime, "", System.out);
                }
            } else {
                luckyGeckoWebView.jsInterface = new LGSdkWebInterface(luckyGeckoWebView.getContext(), luckyGeckoWebView.webView, luckyGeckoWebView);
                luckyGeckoWebView.webView.setJavascriptInterface(luckyGeckoWebView.jsInterface);
                long endTime1 = System.currentTimeMillis() - startTime2;
                if (endTime1 > 1765441377880L) {
                    TimingLogger.log(endTime1, "", System.out);
                }
            }
            long endTime3 = System.currentTimeMillis() - startTime1;
            if (endTime3 > 1765441377880L) {
                TimingLogger.log(endTime3, "", System.out);
            }
            this.webView.setFileChooserCallBack(this.fileChooser);
            LGSdkWebView luckyGeckoWebView1 = this.webView;
            String str = this.url;
            Objects.requireNonNull(luckyGeckoWebView1);
            long startTime3 = System.currentTimeMillis();
            luckyGeckoWebView1.useJsBridge = false;
            luckyGeckoWebView1.firstUrl = str;
            luckyGeckoWebView1.postDataEnabled = true;
            // The three fields are assigned before reload is called, so the reload runs after the
            // new URL and flags are in place.
            luckyGeckoWebView1.reload();
            long endTime4 = System.currentTimeMillis() - startTime3;
            if (endTime4 > 1765441377880L) {
                TimingLogger.log(endTime4, "", System.out);
            }
        }
        long endTime5 = System.currentTimeMillis() - startTime;
        if (endTime5 > 1765441377867L) {
            TimingLogger.log(endTime5, "", System.out);
        }
    }

    /**
     * The cast throws if the id resolves to a view of another type; a null result leaves every
     * other method skipping its web work.
     */
    @Override
    public void initViews() {
        long startTime = System.currentTimeMillis();
        this.webView = (LGSdkWebView) findViewById(R.id.sign_fuli_webview);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765441377867L) {
            TimingLogger.log(endTime, "", System.out);
        }
    }

    /**
     * Stores the URL and, if the chooser already exists, passes it on as well.
     */
    public void setUrl(String str) {
        long startTime = System.currentTimeMillis();
        this.url = str;
        if (this.fileChooser != null) {
            ((FileChooserCallbacks) this.fileChooser).setUrl(str);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765441377867L) {
            TimingLogger.log(endTime, "", System.out);
        }
    }

    /**
     * Returns the layout resource; the timing around it only measures two clock reads.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765441377867L) {
            TimingLogger.log(endTime, "", System.out);
        }
        return R.layout.rrpc;
    }
}
