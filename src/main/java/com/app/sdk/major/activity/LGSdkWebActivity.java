/*
 * Shows a web page in a pull-to-refresh WebView, set up from the launching Intent's extras.
 * onCreate reads flags and colours, builds the action bar, guide bar, error view and loading view,
 * then installs the JS interfaces and the chrome and view clients before calling loadPage.
 * loadPage shows the loading view, arms a 30-second timeout on a main-thread Handler, and loads
 * the URL either as a JSON POST or as a GET with device-info headers. File inputs are stored by
 * openChooser or showChooser and sent through pickImage; onActivityResult answers them. EventBus
 * handlers run scripts in the page, and the AdBannerController overrides mostly set fields or
 * views that other methods read.
 */
package com.app.sdk.major.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.BaseActivity;
import com.app.shell.major.view.CommonActionBar;
import com.app.shell.major.view.CommonErrorView;
import com.app.shell.major.view.CommonPageLoading;
import com.app.shell.major.view.CommonPullToRefreshWebView;
import com.app.shell.major.view.IconImageView;
import com.app.shell.major.view.ObservableWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ActivityTracker3;
import unnamed.ActivityWebChromeClient;
import unnamed.ActivityWebViewClient;
import unnamed.AdBannerController;
import unnamed.AppInitializer;
import unnamed.DeviceInfoUtil;
import unnamed.DisplayUtil2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FileChooserChromeClient;
import unnamed.FileUtils3;
import unnamed.FinishOnClickListener3;
import unnamed.GlobalLayoutWatcher;
import unnamed.HideProgressBarTask;
import unnamed.LazySingleton;
import unnamed.LogMessage;
import unnamed.PageEvent;
import unnamed.PermissionManager;
import unnamed.RefreshListener;
import unnamed.StringDecoder2;
import unnamed.StringResponseType;
import unnamed.ThreadUtils;
import unnamed.TimeoutRunnable;
import unnamed.WebPageMessage;
import unnamed.WebViewHelper;

public class LGSdkWebActivity extends BaseActivity implements AdBannerController,
        FileChooserChromeClient.FileChooserCallback {

    public static final int sNoRequestCode = 0;
    /**
     * Holds AppInitializer.isDebugEnabled() as captured at construction and is passed to
     * WebViewHelper.setupWebView; the name does not reflect what is stored.
     */
    public final boolean initialLoad = AppInitializer.isDebugEnabled();
    public final String className = getClass().getSimpleName();
    /**
     * Target page, read from the Intent; loadPage loads it and showChooser matches substrings in
     * it to decide whether to open the image picker.
     */
    public String url;
    /**
     * Created in onCreate only when webView exists; loadPage returns early without it, onResume
     * logs its unique flag and onWebNotifyEvent compares incoming flags against that flag.
     */
    public LGSdkWebInterface jsInterface;
    /**
     * This flag and uploadPending are both reset to false by every loadPage; onBackPressed runs a
     * page script instead of navigating only while uploadPending is true and this one is false.
     */
    public boolean fileChooserPending = false;
    public boolean uploadPending = false;
    /**
     * Single-Uri file callback stored by openChooser; it is answered by onActivityResult or by
     * pickImage's failure branch, and cleared only after a picked image is delivered.
     */
    public ValueCallback<Uri> uploadMessage;
    public String backUrl;
    /**
     * Read from the Intent, and overwritten later by setFullscreen; it is the first condition of
     * the script branch in onBackPressed.
     */
    public boolean canGoBack;
    /**
     * 是否回传手机信息
     */
    public boolean includeDeviceInfo = true;
    /**
     * Chooses how loadPage sends the request: true posts the collected JSON through
     * WebViewHelper.postJson, false uses loadUrl.
     */
    public boolean postJsonData;
    /**
     * When true (and not fullscreen) the action bar is hidden and the guide bar is shown instead.
     */
    public boolean showFilePicker;
    /**
     * When true, onResume and onPause each run a script in the page; setNativeAdVisible can change
     * it at runtime.
     */
    public boolean notifyLifecycle;
    public boolean fullscreen;
    /**
     * Defaults to true from the Intent and is forced true whenever the title is non-empty;
     * loadPage re-shows the action bar when it is set and the page is not fullscreen.
     */
    public boolean hasTitle;
    public boolean autoRefresh = false;
    /**
     * 额外参数
     */
    public String extraParams;
    public String extraTag;
    /**
     * Enables WebView history navigation in onBackPressed.
     */
    public boolean showBackButton;
    /**
     * Only written, by setBannerVisible.
     */
    public boolean pullEnabled;
    /**
     * Cleared at the start of every loadPage, including loads that return early; other writers go
     * through setLoading.
     */
    public boolean loading = false;
    /**
     * Gates onWebMessageEvent; recomputed by onWebNotifyEvent each time a code-0 notification
     * arrives.
     */
    public boolean handleEvents = true;
    /**
     * 0 常规，
     * 1 透明状态
     */
    public int openMode;
    /**
     * Handler用于管理延时任务
     */
    public Handler handler;
    /**
     * HideProgressBarTask; onDestroy removes it from the handler together with the timeout task.
     */
    public Runnable loadRunnable;
    public CommonActionBar actionBar;
    public ObservableWebView webView;
    public View overlayView;
    public ProgressBar progressBar;
    /**
     * onDestroy detaches its layout listener from its root view before dropping the reference.
     */
    public GlobalLayoutWatcher layoutWatcher;
    public String title;
    /**
     * 背景颜色
     */
    public String barColor = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * 字体颜色
     */
    public String titleColor = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Passed inverted to DisplayUtil2.setStatusBarVisible, so true hides the status bar.
     */
    public boolean transparentStatusBar = true;
    /**
     * Selects which of two back-icon images the action bar shows.
     */
    public boolean backIconAlt = true;
    /**
     * 要注入 WebView 的 Java 对象的类名
     */
    public String jsInterfaceClassName;
    public View guideBar;
    public View statusView;
    public CommonPullToRefreshWebView refreshLayout;
    /**
     * Wired to the close image (outter_webview_close_bt), which the backButton field holds.
     */
    public View.OnClickListener closeClickListener;
    public View.OnClickListener backClickListener;
    public TextView titleView;
    public ImageView backButton;
    public IconImageView menuButton;
    public ViewGroup bannerContainer;
    public ImageView outerBackButton;
    public ViewGroup nativeAdGroup;
    public CommonPageLoading loadingView;
    public CommonErrorView errorView;

    public static ObservableWebView getWebView(LGSdkWebActivity activity) {
        return activity.webView;
    }

    public static void hideActionBarOf(LGSdkWebActivity activity) {
        activity.hideActionBar();
    }

    public static Runnable getTimeoutRunnable(LGSdkWebActivity activity) {
        return activity.timeoutRunnable;
    }

    /**
     * The static setters return the value they store, so a caller can assign and test in one
     * expression.
     */
    public static boolean setFileChooserPending(LGSdkWebActivity activity, boolean pending) {
        activity.fileChooserPending = pending;
        return pending;
    }

    public static boolean getInitialLoad(LGSdkWebActivity activity) {
        return activity.initialLoad;
    }

    public static boolean setLoading(LGSdkWebActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static boolean setUploadPending(LGSdkWebActivity activity, boolean pending) {
        activity.uploadPending = pending;
        return pending;
    }

    /**
     * 隐藏 WebView
     */
    public static void hideWebView(LGSdkWebActivity activity) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.hide(activity.webView);
    }

    public static ValueCallback getFileCallback(LGSdkWebActivity activity) {
        return activity.fileCallbacks;
    }

    public static boolean setAutoRefreshFlag(LGSdkWebActivity activity, boolean autoRefresh) {
        activity.autoRefresh = autoRefresh;
        return autoRefresh;
    }

    /**
     * 显示异常页
     */
    public static void refreshErrorView(LGSdkWebActivity activity) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.show(activity.errorView);
    }

    public static String getClassName(LGSdkWebActivity activity) {
        return activity.className;
    }

    public static void updateBackButtonOf(LGSdkWebActivity activity) {
        activity.updateBackButton();
    }

    public static Handler getHandler(LGSdkWebActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the single-Uri callback; getFileCallback returns the Uri-array one, and
     * onActivityResult checks both to decide which callback receives the picked image.
     */
    public static ValueCallback getFileUriCallback(LGSdkWebActivity activity) {
        ValueCallback<Uri> callback = activity.uploadMessage;
        return callback;
    }

    public static View getOverlayView(LGSdkWebActivity activity) {
        return activity.overlayView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return nativeAdGroup;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Reads all configuration from the Intent, builds and wires the views, then loads the page
     * last, because loadPage needs webView, jsInterface, handler, timeoutRunnable and the loading
     * and error views to exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (fullscreen) {
            this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        // Extras default as follows: includeDeviceInfo, hasTitle, backIconAlt and
        // transparentStatusBar default to true, the other booleans to false, openMode to 0, and
        // strings to null.
        openMode = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);

        title = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        url = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        includeDeviceInfo = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        postJsonData = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        showFilePicker = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        backUrl = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        canGoBack = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        notifyLifecycle = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        fullscreen = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        hasTitle = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        extraParams = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        showBackButton = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        extraTag = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        jsInterfaceClassName = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        barColor = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        titleColor = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        backIconAlt = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        transparentStatusBar = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        // Paired with DisplayUtil2.unregister at the end of onDestroy.
        DisplayUtil2.register(this);

        /**
         * 是否全屏显示
         */
        if (fullscreen) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        DisplayUtil2.setStatusBarVisible(this, !transparentStatusBar);

        /**
         * 设置内容视图
         */
        setContentView(R.layout.rrhd);

        /**
         * 状态栏透明
         */
        if (this.openMode == 1) {

            // With openMode 1 the fade strip is hidden, yet it is still coloured and resized
            // below, so its layout settings survive if it is shown again.
            findViewById(R.id.common_webview_fade_status).setVisibility(View.GONE);
        }

        /**
         * 初始化全局布局观察器 layoutWatcher 和处理器 handler
         */
        layoutWatcher = new GlobalLayoutWatcher(this);

        // Bound to the main looper, so the timeout and progress tasks run on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        // These tasks must exist before loadPage, which only arms the timeout when both handler
        // and timeoutRunnable are non-null.
        timeoutRunnable = new TimeoutRunnable(this);

        loadRunnable = new HideProgressBarTask(this);

        /**
         * 初始化布局
         */
        actionBar = (CommonActionBar) findViewById(R.id.actionbar);

        View treeStatus = findViewById(R.id.common_webview_fade_status);

        // 解析颜色字符串，设置背景颜色
        int color;
        // A null or malformed barColor makes parseColor throw, and the decoded fallback colour is
        // used instead; the same colour paints both the action bar and the status strip.
        try {
            color = Color.parseColor(barColor);
        } catch (Exception e) {
            color = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        actionBar.setBackgroundColor(color);

        treeStatus.setBackgroundColor(color);

        /**
         * 处理状态栏：高度设为状态栏高度
         */
        Context applicationContext = getApplicationContext();
        // The strip takes the status bar's height so the content starts below it; nothing is
        // resized when the strip has no layout params.
        ViewGroup.LayoutParams layoutParams = treeStatus.getLayoutParams();
        int statusBarHeight = DisplayUtil2.getStatusBarHeight(applicationContext.getResources());
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight;
            treeStatus.setLayoutParams(layoutParams);
        }

        actionBar.setTitle(title);

        /**
         * 标题颜色
         */
        try {
            // The same fallback rule applies to titleColor, and the result colours both the title
            // text and the menu text.
            color = Color.parseColor(titleColor);
        } catch (Exception e) {
            color = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        actionBar.getTitle().setTextColor(color);

        actionBar.getMenu().setTextColor(color);

        actionBar.getBackButton().setImageResource(backIconAlt ? R.mipmap.zrcg : R.mipmap.zrhd);

        actionBar.setBackButtonOnClickListener(new FinishOnClickListener3(this));

        /**
         * 点击后退 与 关闭按钮的点击事件
         */
        backClickListener = new LGSdkWebActivity$8(this);

        closeClickListener = new LGSdkWebActivity$9(this);

        guideBar = findViewById(R.id.webview_guide_bar);

        titleView = (TextView) findViewById(R.id.outter_webview_title);

        titleView.setText(title);

        outerBackButton = (ImageView) findViewById(R.id.outter_webview_back_bt);

        outerBackButton.setOnClickListener(backClickListener);

        // Despite the field name, this is the close image; updateBackButton shows it only while
        // the WebView has history.
        backButton = (ImageView) findViewById(R.id.outter_webview_close_bt);

        backButton.setOnClickListener(closeClickListener);

        // 设置 ImageView 的点击事件
        menuButton = (IconImageView) findViewById(R.id.menu_img);

        menuButton.setOnClickListener(new LGSdkWebActivity$1(this));


        // 检查标题是否为空
        if (!TextUtils.isEmpty(title)) {
            // 设置 hasTitle 为 true
            hasTitle = true;
        }

        /**
         * 是否显示标题
         */
        if (fullscreen) {
            /* 隐藏操作栏 */
            hideActionBar();

            /* 隐藏导航栏 */
            hideGuideBar();

            findViewById(R.id.common_webview_fade_status).setVisibility(View.GONE);
        } else {
            // When not fullscreen: the action bar shows only if hasTitle is true and
            // showFilePicker is false, and the guide bar shows exactly when showFilePicker is
            // true. For example, hasTitle true with showFilePicker true shows the guide bar only.
            if (hasTitle && !showFilePicker) {
                /* 显示操作栏 */
                showActionBar();
            } else {
                hideActionBar();
            }

            if (showFilePicker) {
                showGuideBar();
            } else {
                hideGuideBar();
            }
        }

        errorView = (CommonErrorView) findViewById(R.id.no_data_view);

        errorView.setRefrshBtClickListner(new LGSdkWebActivity$2(this));

        loadingView = (CommonPageLoading) findViewById(R.id.page_loading);

        refreshLayout = (CommonPullToRefreshWebView) findViewById(R.id.webView);

        refreshLayout.setEnableLoadMore(false);

        // Pull-to-refresh starts disabled, so the RefreshListener set next only fires after
        // setAutoRefresh(true) or an explicit autoRefresh call.
        setAutoRefresh(false);

        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // The WebView is the refresh layout's inner view, so every WebView reference depends on
        // that layout being present in the content view.
        webView = (ObservableWebView) refreshLayout.getRefreshableView();

        if (openMode == 1) {

            refreshLayout.setBackgroundColor(Color.TRANSPARENT);

            webView.setBackgroundColor(Color.TRANSPARENT);

            // Setting the background drawable's alpha to 0 keeps the transparent look in openMode
            // 1 on top of the transparent colour.
            webView.getBackground().setAlpha(0);
        }

        // 设置 WebView 的滚动模式为  OVER_SCROLL_NEVER
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        /** 添加WebView代理程序 */
        if (webView != null) {
            // The activity is passed both as its context and as the controller, so page scripts
            // can reach the AdBannerController overrides below.
            jsInterface = new LGSdkWebInterface(this, webView, this);

            webView.setJavascriptInterface(jsInterface);

            if (!TextUtils.isEmpty(jsInterfaceClassName)) {
                try {
                    // 动态加载指定的 JavaScript 接口类
                    Class<?> clazz = Class.forName(jsInterfaceClassName);
                    // The named class needs an accessible no-argument constructor; any reflection
                    // or instantiation failure is swallowed, and the page still loads without that
                    // interface.
                    Object object = clazz.newInstance();
                    webView.addJavascriptInterface(object);
                } catch (Exception e) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }

            // Fails fast with a NullPointerException if LazySingleton.getInstance() returns null;
            // the instance itself is not kept.
            Objects.requireNonNull(LazySingleton.getInstance());
        }

        WebViewHelper.setupWebView(getApplicationContext(), webView, initialLoad);
        /** 添加WebView支持对Html标签input的处理的Chrome的管理器 */
        ActivityWebChromeClient chromeClient = new ActivityWebChromeClient(this, this);
        // The activity is passed as both arguments; as a FileChooserCallback it provides
        // openChooser and showChooser.
        webView.setWebChromeClient(chromeClient);

        ActivityWebViewClient webViewClient = new ActivityWebViewClient(this);
        webView.setWebViewClient(webViewClient);

        progressBar = (ProgressBar) findViewById(R.id.common_webview_progressBar);

        bannerContainer = (ViewGroup) findViewById(R.id.fl_ad_container);

        nativeAdGroup = (ViewGroup) findViewById(R.id.native_ad_group);

        /**
         * 装载主页面
         */
        loadPage();

        // Same fail-fast check as above, repeated after the first load has started.
        Objects.requireNonNull(LazySingleton.getInstance());
    }

    // 处理用户ID变化的事件
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(StringResponseType event) {
        // Runs on the main thread through EventBus; it formats a decoded script template with the
        // event's data and runs it in the page, and does nothing once onDestroy has cleared
        // webView.
        if (event != null && webView != null) {
            WebViewHelper.evaluateJs(webView, WebViewHelper.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getData()));
        }
    }

    @Override
    @SuppressWarnings("unused")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10000 is the code pickImage uses. A successful result is processed on a background
        // thread because decoding, compressing and inserting the image are slow.
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == RESULT_OK) {
            ThreadUtils.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    try {

                        String sdcardPath = null;

                        if (data.getData() != null) {
                            sdcardPath = FileUtils3.getFilePath(getApplicationContext(), data.getData());
                        }

                        Uri selectedImage = null;

                        if (sdcardPath != null) {
                            // FileUtils3.decodeSampledBitmap is called with a 1280 by 1280 bound,
                            // so large photos are reduced before being inserted into the media
                            // store.
                            Bitmap bm = FileUtils3.decodeSampledBitmap(sdcardPath, 1280, 1280);
                            if (bm != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // 压缩效果
                                bm.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                                String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                // The image is inserted under a decoded prefix plus the current
                                // time in milliseconds, and the returned content string becomes
                                // the Uri handed to the page.
                                selectedImage = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, fs + System.currentTimeMillis(), null));
                            }
                        }

                        // Delivery rules: with no stored callback nothing happens; with no image
                        // every stored callback gets null; otherwise the single-Uri callback takes
                        // precedence, and only the callback that was used is cleared, so it is not
                        // answered twice.
                        if (getFileUriCallback(LGSdkWebActivity.this) != null || getFileCallback(LGSdkWebActivity.this) != null) {
                            if (selectedImage == null) {
                                if (getFileUriCallback(LGSdkWebActivity.this) != null) {
                                    getFileUriCallback(LGSdkWebActivity.this).onReceiveValue(null);
                                }
                                if (getFileCallback(LGSdkWebActivity.this) != null) {
                                    getFileCallback(LGSdkWebActivity.this).onReceiveValue(null);
                                }
                                return;
                            }

                            if (getFileUriCallback(LGSdkWebActivity.this) != null) {
                                getFileUriCallback(LGSdkWebActivity.this).onReceiveValue(selectedImage);
                                uploadMessage = null;
                            } else {
                                getFileCallback(LGSdkWebActivity.this).onReceiveValue(new Uri[]{selectedImage});
                                fileCallbacks = null;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result for any request code answers both stored callbacks with null, so
            // the page's file input is not left waiting; the fields themselves are kept.
            try {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                }
                if (fileCallbacks != null) {
                    fileCallbacks.onReceiveValue(null);
                }
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Order matters. The script branch wins when canGoBack and uploadPending are true and
        // fileChooserPending is false. Next, history back applies when showBackButton is set and
        // the WebView has history. Otherwise the activity closes normally.
        if (canGoBack && webView != null && uploadPending && !fileChooserPending) {
            WebViewHelper.evaluateJs(webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (showBackButton && webView.canGoBack()) {


            webView.goBack();


            // Refreshes the close button after navigating, since the history depth may have
            // reached zero.
            updateBackButton();

        } else {


            if (backUrl == null || TextUtils.isEmpty(backUrl.trim())) {

            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {

        // Each reference is nulled after teardown, so later EventBus events, loadPage and
        // updateBackButton see a null webView or jsInterface and return early.
        super.onDestroy();

        if (webView != null) {
            WebViewHelper.destroyView(webView);
            webView = null;
        }
        if (jsInterface != null) {
            jsInterface.destroy();
            jsInterface = null;
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView = null;
        }
        if (errorView != null) {
            errorView.setRefrshBtClickListner(null);
            errorView = null;
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
            handler.removeCallbacks(loadRunnable);
            // removeCallbacksAndMessages(null) also drops any task posted that the two removals
            // above did not cover.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        timeoutRunnable = null;
        if (layoutWatcher != null) {
            // 移除全局布局监听
            if (layoutWatcher.layoutListener != null) {
                // The listener is removed only when the watcher still has a root view; either way
                // the watcher reference is then dropped.
                View rootView = layoutWatcher.rootView;
                if (rootView != null) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutWatcher.layoutListener);
                    layoutWatcher.layoutListener = null;
                }
            }
            layoutWatcher = null;
        }
        DisplayUtil2.unregister(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Whichever of this method and onDestroy runs first destroys the WebView, and the null
        // check makes the other one skip it.
        if (webView != null) {
            WebViewHelper.destroyView(webView);
            webView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (jsInterface != null) {

            // Logs code 0 with this page's unique flag on every resume.
            WebViewHelper.logMessage(0, jsInterface.getUniqueFlag());
        }

        if (notifyLifecycle) {
            WebViewHelper.evaluateJs(this.webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (notifyLifecycle) {
            WebViewHelper.evaluateJs(this.webView, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 处理 Web 页面事件的消息
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(PageEvent event) {
        // 如果允许处理事件且 event 不为空、webView 不为空
        if (handleEvents && event != null && webView != null) {

            // 如果事件代码为 0
            if (event.getType() == 0) {
                // 获取 Web 页面消息
                WebPageMessage pageMessage = event.getPayload();

                // Only type-0 events are handled: the page name and params are formatted into a
                // decoded script template and run in the WebView, and only while handleEvents is
                // true.
                String js = StringDecoder2.decode(new byte[]{}, new byte[]{});

                // 获取页面参数
                String params = pageMessage.getParams();

                // 在页面中执行脚本
                js = WebViewHelper.format(js, pageMessage.getPage(), pageMessage.getParams());
                WebViewHelper.evaluateJs(webView, js);
            }
        }
    }

    // 处理 Web 通知事件的消息
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(LogMessage msg) {
        // 如果消息不为空且 webView 存在
        if (msg != null && webView != null) {

            // 如果消息代码为 0
            if (msg.getCode() == 0) {

                // For a code-0 message, handleEvents stays true when there is no interface or no
                // flag; otherwise it holds only if the flags match. For example, with local flag a
                // and message flag b, later page events are ignored here.
                if (jsInterface == null || msg.getFlag() == null) {
                    handleEvents = true;
                } else {
                    handleEvents = jsInterface.getUniqueFlag().equals(msg.getFlag());
                }

                String js = StringDecoder2.decode(new byte[]{}, new byte[]{});
                js = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * 加载主页面
     */
    public void loadPage() {

        // Reloads the page from scratch; onCreate, destroy() and the error view's refresh button
        // can all trigger it.
        loading = false;

        if (webView == null || jsInterface == null) {

            return;
        }

        uploadPending = false;

        fileChooserPending = false;

        // Shows the loading view, ends any running pull-to-refresh animation, and hides the error
        // page before the new load starts.
        requestBannerAd();

        refreshBanner();

        hideErrorView();

        if (!fullscreen && hasTitle) {
            showActionBar();

        }

        /***
         * 超时处理
         */
        if (handler != null && timeoutRunnable != null) {
            // Removing before posting keeps exactly one timeout pending, so repeated loads restart
            // the 30000 ms window instead of stacking timeouts.
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 30000);
        }

        /***
         * 装载新的页面
         */
        try {
            // 创建一个新的 JSONObject 对象，用于存储要提交的数据
            JSONObject data = new JSONObject();

            // 加载 URL 时使用的请求头
            HashMap<String, String> params = new HashMap<String, String>();

            // 如果 includeDeviceInfo 为 true，则将设备信息添加到 data 和 params 中
            if (includeDeviceInfo) {

                // Device info plus the user token goes into the JSON body, and its serialized form
                // also goes into a request header; a second device-info object is added the same
                // way under another decoded key.
                JSONObject deviceInfo = DeviceInfoUtil.getDeviceInfo(getApplicationContext());

                String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
                deviceInfo.put(fs, AppInitializer.getUserToken());

                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceInfo);

                String fs2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                params.put(fs2, deviceInfo.toString());
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo());
                params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.buildDeviceInfo().toString());

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String fs3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String deviceInfoString = params.get(fs3);
            }

            // 如果 extraParams 不为空，则将其解析为 JSONObject，并将其中的每个参数添加到 data 中
            if (extraParams != null && !TextUtils.isEmpty(extraParams)) {
                // extraParams must be a JSON object string; its keys overwrite matching keys in
                // data, and invalid JSON throws here, so the catch below is reached and no URL is
                // loaded.
                JSONObject extra = new JSONObject(extraParams);
                Iterator<String> keys = extra.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    data.put(key, extra.get(key));
                }
            }
            // 如果 postJsonData 为 true，则提交 JSON 数据
            if (postJsonData) {
                // POST mode sends the whole data object and ignores the header map.
                WebViewHelper.postJson(webView, url, data);
            } else {

                String jsonData = data.toString();

                // When the serialized data is empty or equals a decoded constant, the URL loads
                // without headers; otherwise the header map is sent, which is empty when
                // includeDeviceInfo is false even if extraParams added body fields.
                if (TextUtils.isEmpty(jsonData) || jsonData.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // 不添加任何请求头
                    webView.loadUrl(url);

                } else {
                    // 否则，加载带有请求头的 URL
                    webView.loadUrl(url, params);

                }
            }
        } catch (Exception e) {
            // Load errors are only printed; the timeout armed above still fires.
            e.printStackTrace();
        }
    }

    @Override
    public void refreshBanner() {

        // Ends the pull-to-refresh animation; loadPage calls it at the start of every load.
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
    }

    @Override
    public void openChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

        // Only stores the callback and does not open a picker; it is answered later through
        // onActivityResult or pickImage's failure path.
        this.uploadMessage = uploadMsg;
    }

    public ValueCallback<Uri[]> fileCallbacks;

    @Override
    public void showChooser(ValueCallback<Uri[]> filePathCallback) {

        // The picker opens only when the URL contains one of two decoded substrings; otherwise the
        // callback stays stored and unanswered.
        this.fileCallbacks = filePathCallback;

        if (url.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || url.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            pickImage();
        }
    }

    // 申请权限后选择图片，失败时回传空结果
    public void pickImage() {
        // Requests a decoded permission through PermissionManager. On success it opens an image
        // picker with request code 10000; on failure it answers both stored callbacks with null.
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                // 选择图片
                Intent intent = new Intent();
                // The picker intent's action and MIME type are decoded strings, and the data is
                // the external images collection.
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                startActivityForResult(intent, 10000);
            }
        };
        Runnable fail = new Runnable() {
            @Override
            public void run() {
                try {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                    }
                    if (fileCallbacks != null) {
                        fileCallbacks.onReceiveValue(null);
                    }
                } catch (Exception e) {
                }

            }
        };
        PermissionManager.getInstance().requestPermission(this, StringDecoder2.decode(new byte[]{}, new byte[]{}), callback, fail);
    }

    @Override
    public void showInterstitial() {

        if (refreshLayout != null) {
            // Starts a refresh without a user gesture, so the RefreshListener fires as if the user
            // had pulled.
            refreshLayout.autoRefresh();

        }
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void setBannerVisible(boolean isVisible) {
        // Only records the value in pullEnabled; no view changes here.
        this.pullEnabled = isVisible;

    }

    @Override
    public void destroy() {
        // Reloads the page rather than tearing anything down.
        this.loadPage();
    }

    @Override
    public void pause() {

        // Hides the loading view that requestBannerAd shows at the start of each loadPage.
        DisplayUtil2.hide(this.loadingView);

    }

    @Override
    public void resume() {

    }

    @Override
    public void requestBannerAd() {

        // Called by loadPage, so the loading view is shown at the start of every load.
        DisplayUtil2.show(this.loadingView);

    }

    @Override
    public void loadNativeAd() {

    }

    @Override
    public void setNativeAdVisible(boolean isVisible) {
        // Switches the resume and pause page notifications on or off.
        this.notifyLifecycle = isVisible;
    }

    @Override
    public void setRefreshInterval(final int notify) {
        // Codes: 1 adds a wrap-content view to the content root of AppInitializer's top activity;
        // 2 hides it; 3 adds a full-size overlay to ActivityTracker3's top activity that hides
        // itself when tapped; 4 hides the overlay; any other code hides both. Repeating 1 or 3
        // adds another view, and the field keeps only the newest one.
        switch (notify) {
            case 1:
                try {
                    // 获取当前顶部的Activity
                    final Activity activity = AppInitializer.getTopActivity();
                    // 获取Activity中的根View
                    View parent = activity.findViewById(android.R.id.content);
                    // Views are inflated with this activity's context but attached to the top
                    // activity's root, which may be a different activity.
                    if (parent instanceof ViewGroup) {
                        statusView = View.inflate(this, R.layout.cmff, null);
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // 添加到根View
                        ((ViewGroup) parent).addView(statusView, params);
                    }
                } catch (Exception e) {
                    // 打印异常信息
                    e.printStackTrace();
                }
                break;
            case 2:
                if (statusView != null) {
                    statusView.setVisibility(View.GONE);
                }
                break;
            case 3:
                try {
                    // 获取当前顶部Activity
                    final Activity activity = ActivityTracker3.getTopActivity();
                    // 根据id获取View
                    View parent = activity.findViewById(android.R.id.content);
                    // 如果parent是ViewGroup类型
                    if (parent instanceof ViewGroup) {
                        // 获取布局
                        overlayView = View.inflate(this, R.layout.cm0f, null);
                        // 点击后隐藏
                        overlayView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (overlayView != null) {
                                    overlayView.setVisibility(View.GONE);
                                }
                                // The click is also reported to the analytics auto-track helper
                                // after the overlay is hidden.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }

                        });
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        ((ViewGroup) parent).addView(overlayView, params);
                    }
                } catch (Exception e) {
                    // 打印异常信息
                    e.printStackTrace();
                }
                break;
            case 4:
                if (overlayView != null) {

                    overlayView.setVisibility(View.GONE);
                }
                break;
            default:
                if (statusView != null) {

                    statusView.setVisibility(View.GONE);
                }

                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
        }

    }

    @Override
    public void setFullscreen(boolean isFullscreen) {
        // Despite the method name, the value goes to canGoBack, enabling or disabling the script
        // branch of onBackPressed.
        this.canGoBack = isFullscreen;
    }

    @Override
    public void setAutoRefresh(boolean immersive) {
        if (refreshLayout != null) {
            // Turns pull-to-refresh on or off; onCreate turns it off before the refresh listener
            // is attached.
            refreshLayout.setEnableRefresh(immersive);
        }
    }

    /***
     * 隐藏操作栏
     */
    public final void hideActionBar() {
        String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.hide(actionBar);
    }

    /***
     * 显示操作栏
     */
    public final void showActionBar() {
        String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.show(actionBar);
    }

    /**
     * Paired with showGuideBar; onCreate picks one of the two based on fullscreen and
     * showFilePicker.
     */
    public void hideGuideBar() {
        /* 隐藏导航栏 */
        String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.hide(guideBar);
    }

    public final void showGuideBar() {
        /* 显示导航栏 */
        String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.show(guideBar);
    }

    /***
     * 隐藏异常页
     */
    public final void hideErrorView() {

        String fs = StringDecoder2.decode(new byte[]{}, new byte[]{});
        DisplayUtil2.hide(errorView);
    }

    /**
     * Posted by loadPage with a 30000 ms delay, removed and nulled in onDestroy; TimeoutRunnable
     * reaches the activity through the static accessors.
     */
    public Runnable timeoutRunnable;

    public final void updateBackButton() {

        // Returns early after onDestroy or onDetachedFromWindow has cleared webView.
        if (webView == null) {
            return;
        }

        // For example, after goBack empties the history, canGoBack is false and the close image is
        // hidden.
        if (webView.canGoBack()) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }
}
