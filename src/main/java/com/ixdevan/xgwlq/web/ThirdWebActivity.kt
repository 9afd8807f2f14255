/*
 * Shows a routed URL in a WebView with a title bar and an optional draggable customer-service
 * button. Routed injection fills the fields; initWebView configures settings and clients, and
 * refreshContent loads url and sets the title. initWebView skips all setup when url is null. The
 * WebViewClient reloads the original url once after a main-frame 404 or 500, posts one delayed
 * LoadUrlTask after the first matching page finish, cancels SSL errors and hands two URL prefix
 * families to other apps. Back walks WebView history before exitActivity, which lets the host
 * bridge consume the exit or else finishes.
 */
package com.ixdevan.xgwlq.web

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.LayoutInflater
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixdevan.xgwlq.activity.BaseLoadingActivity
import com.app.resources.R

import org.json.JSONObject

import unnamed.AdManager2
import com.bumptech.glide.Glide
import unnamed.ActivityTracker3
import unnamed.ChecksumValidator
import unnamed.CloseWebListener
import unnamed.TimingLogger
import unnamed.DraggableTouchListener
import unnamed.LoadUrlTask
import unnamed.StringDecoder2
import unnamed.ThreadUtils
import unnamed.ViewOffsetRestorer
import unnamed.WebPageBinding
import unnamed.isBlockedEnvironment
import unnamed.setSingleClickListener

@Route(path = "/base/ThirdWebActivity")
class ThirdWebActivity : BaseLoadingActivity<ViewBinding>() {

    /**
     * When non-null, refreshContent shows it; when null or empty, onReceivedTitle uses the page's
     * own title instead.
     */
    @Autowired
    @JvmField
    var title: String? = null

    /**
     * 是否已在页面加载完成后投递过延时任务
     */
    var pageLoaded = false

    /**
     * 是否已因主页面 404/500 重新加载过原地址（只重载一次）
     */
    var errorReloaded = false

    /**
     * Glide loads it as the floating button's image; when it is null the button gets no image,
     * click or drag handling.
     */
    @Autowired
    @JvmField
    var customerServiceKey: String? = null

    /**
     * When null, initWebView skips all WebView setup; refreshContent loads it, and the HTTP-error
     * path reloads it.
     */
    @Autowired
    @JvmField
    var url: String? = null

    /**
     * Only true moves the WebView's top under the status bar in refreshContent; the injector needs
     * it non-null despite the nullable type.
     */
    @Autowired
    @JvmField
    var immersive: Boolean? = false
    /**
     * Each entry is joined with TimingLogger and StringDecoder2 output into a script that is
     * evaluated on every progress update, so one script can run many times per load.
     */
    val pendingScripts = arrayListOf<String>()

    /**
     * Back steps through WebView history first; only when there is none does exitActivity decide
     * whether to finish.
     */
    override fun onBackPressed() {
        if ((binding as WebPageBinding).webView.canGoBack()) {
            (binding as WebPageBinding).webView.goBack()
        } else
            exitActivity()
    }

    /**
     * Replaces the page with empty data, then clears history and destroys the WebView, all before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        (binding as WebPageBinding).webView.let {
            it.loadDataWithBaseURL(
                null,
                "",
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                null
            )
            it.clearHistory()
            it.destroy()
        }
        super.onDestroy()
    }

    override fun createViewBinding(inflater: LayoutInflater): ViewBinding =
        WebPageBinding.inflate(inflater)

    /**
     * With no host bridge, or when its dispatch returns false, the activity finishes; a true
     * dispatch leaves it open.
     */
    fun exitActivity() {
        val bridge = AdManager2.getInstance().hostBridge
        if (bridge != null) {
            val extras = JSONObject()
            // Extras get three decoded entries only when isBlockedEnvironment is true, the top
            // activity's class is not tracked and ChecksumValidator matches; otherwise an empty
            // JSONObject is dispatched.
            if (isBlockedEnvironment()) {
                if (!ActivityTracker3.isTracked(ActivityTracker3.getTopActivity().javaClass) && ChecksumValidator.isTypeOrHashMatch()) {
                    extras.put(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                    extras.put(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                    extras.put(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
            if (bridge.dispatch(extras)) {
                return
            }
        }
        finish()
    }


    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun initWebView() {
        if (url == null) return
        (binding as WebPageBinding).webView.let { webView ->
            val webSettings = webView.settings
            // 设置启用地理定位
            webSettings.setGeolocationEnabled(true)
            webSettings.javaScriptEnabled = true
            // 可以获取 localstorage
            webSettings.domStorageEnabled = true
            // 数据库存储
            webSettings.databaseEnabled = true
            // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
            webSettings.cacheMode = -1;
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            // Together with overview mode, the wide viewport fits the page's layout width to the
            // screen.
            webSettings.setUseWideViewPort(true)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@ThirdWebActivity.url?.let {
                        // Runs at most once per activity: the check uses the injected url field,
                        // not the finished page's url parameter, and pageLoaded blocks repeats.
                        if (it.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) &&
                            !pageLoaded
                        ) {
                            val scriptResId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            val scriptResName = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            pageLoaded = true
                            // LoadUrlTask runs on the main thread 1000 ms later.
                            ThreadUtils.postDelayedOnMainThread(LoadUrlTask(this@ThirdWebActivity), 1000)
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only main-frame failures count, and errorReloaded caps the retry at one, so
                    // a page that keeps returning 404 or 500 is reloaded once and then left
                    // showing the error.
                    if (request.isForMainFrame && !errorReloaded) {
                        val statusCode = errorResponse.statusCode

                        // 根据不同的状态码显示不同的处理方式
                        when (statusCode) {
                            404 -> {
                                // 404 Not Found
                                val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                val msg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.url.toString()
                                errorReloaded = true
                                (binding as WebPageBinding).webView.loadUrl(this@ThirdWebActivity.url ?: "")
                            }
                            500 -> {
                                val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                val msg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.url.toString()
                                errorReloaded = true
                                (binding as WebPageBinding).webView.loadUrl(this@ThirdWebActivity.url ?: "")
                            }
                            else -> {
                                // 对于其他状态码可以添加更多的处理逻辑

                            }
                        }
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Cancelling makes every SSL error abort the load instead of proceeding; with
                    // a null handler nothing is done.
                    handler?.cancel()
                }

                // Both overloads delegate to handleUrl; a true result keeps the WebView from
                // loading the URL itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = handleUrl(view, request?.url?.toString())

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    val msg = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + url
                    return handleUrl(view, url)
                }

                // Null or empty URLs, and those matching neither decoded prefix, return false so
                // the WebView loads them. The first prefix is parsed as an intent URI and the
                // second goes to an external app; both return true.
                fun handleUrl(view: WebView?, url: String?): Boolean {
                    if (url.isNullOrEmpty()) {
                        return false
                    }

                    // Prefix checks use the lowercase copy, but the original url string is what
                    // gets parsed and launched.
                    val lowerUrl = url.lowercase()

                    if (!lowerUrl.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) && !lowerUrl.startsWith(
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        return false // 交给 WebView 正常加载
                    }

                    return try {
                        if (lowerUrl.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                            // Clearing component and selector and stripping the URI-grant flags
                            // means the parsed intent resolves only through its action, data and
                            // categories, and passes no read or write grants.
                            intent.component = null
                            intent.selector = null
                            intent.removeFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                            )

                            // Without a view context the link is still reported as handled, so
                            // nothing loads.
                            val context = view?.context ?: return true
                            val packageManager = context.packageManager

                            // Resolution picks the branch: a matching activity launches. Otherwise
                            // a decoded string extra is loaded in this WebView; failing that, a
                            // package name opens a decoded action with data made from a decoded
                            // prefix plus that package.
                            if (intent.resolveActivity(packageManager) != null) {
                                // 有应用可处理，直接启动
                                context.startActivity(intent)
                            } else {
                                // 没有可处理的应用
                                val extraUrl = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                                if (!extraUrl.isNullOrEmpty()) {
                                    // 在 WebView 中加载该地址
                                    view?.loadUrl(extraUrl)
                                } else {
                                    val packageName = intent.`package`
                                    if (!packageName.isNullOrEmpty()) {
                                        val action = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                        val data = StringDecoder2.decode(byteArrayOf(
                                            0x3A, 0xED.toByte(), 0xFC.toByte(), 0x00, 0x92.toByte(), 0x01, 0x43, 0xDF.toByte(),
                                            0xE1.toByte(), 0xBB.toByte(), 0x74, 0x60, 0x5D, 0x52, 0x86.toByte(), 0x0E,
                                            0x56, 0xE8.toByte(), 0xA0.toByte(), 0x10, 0x13, 0xB5.toByte(), 0xAA.toByte(), 0x14,
                                            0xCE.toByte(), 0xC1.toByte(), 0xDF.toByte(), 0xDB.toByte(), 0xB3.toByte(), 0x51,
                                            0x83.toByte(), 0xC6.toByte()
                                        ), byteArrayOf()) + packageName

                                        context.startActivity(Intent(action, Uri.parse(data)))
                                    }
                                }
                            }
                            true
                        } else {
                            // 其他地址交给外部应用处理
                            val context = view?.context ?: return true
                            val intent = Intent(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                Uri.parse(url)
                            )
                            intent.addCategory(StringDecoder2.decode(byteArrayOf(
                                0xE7.toByte(), 0x3C, 0x39, 0x28, 0x20, 0xB9.toByte(), 0xDF.toByte(), 0xE5.toByte(),
                                0xDC.toByte(), 0xE8.toByte(), 0x6C, 0x0F, 0xB2.toByte(), 0x89.toByte(), 0x6A, 0x2D,
                                0x4B, 0xB2.toByte(), 0xDA.toByte(), 0x8D.toByte(), 0x27, 0xA3.toByte(), 0x4B, 0x3B,
                                0x4E, 0x46, 0xF4.toByte(), 0xA5.toByte(), 0xB7.toByte(), 0xD3.toByte(),
                                0x76, 0x68, 0x85.toByte(), 0xC9.toByte(), 0xC9.toByte(), 0x1C,
                                0xDA.toByte(), 0x6F, 0x49, 0x46, 0x6B, 0xEB.toByte(), 0xA3.toByte(), 0x26,
                                0x5B, 0xED.toByte(), 0xE6.toByte(), 0x5A
                            ), byteArrayOf()))
                            intent.component = null

                            // When nothing resolves, the URL is dropped while still returning
                            // true.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }
                            true // 已处理，阻止WebView加载
                        }
                    } catch (e: Exception) {
                        val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        val msg = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        val exceptionMsg = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        e.message
                        // Any exception, such as URISyntaxException from parseUri or
                        // ActivityNotFoundException from startActivity, is swallowed and the URL
                        // counts as handled.
                        true // 已处理，阻止WebView加载
                    }
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    // callback 不为空，询问用户后发送回调执行结果
                    if (callback == null) return
                    // The dialog can't be dismissed without a choice. OK grants and Cancel denies
                    // for this origin, and retain=false means the choice is not remembered.
                    AlertDialog.Builder(this@ThirdWebActivity)
                        .setMessage(getString(R.string.web_location_prompt, origin))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                        .show()

                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Every progress callback repeats all pending scripts, even after earlier
                    // steps have already run them.
                    pendingScripts.forEach { key ->
                        val builder = StringBuilder()
                        TimingLogger.appendDecodedAndString(byteArrayOf(), byteArrayOf(), builder, key)
                        builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).toString().let { script ->
                            webView.evaluateJavascript(script, null)

                        }
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page title is shown only when no injected title exists (null or empty)
                    // and the page supplies one.
                    if ((this@ThirdWebActivity.title?.isEmpty() == true || this@ThirdWebActivity.title == null) && title != null) {
                        (binding as WebPageBinding).titleBar.setBarTitle(title)
                    }
                }


            }
        }



        // 配置悬浮按钮，用于客服
        if (customerServiceKey != null) {
            // A click on shareIcon opens OnlineCustomerServiceWebViewActivity; single-click
            // handling comes from setSingleClickListener.
            Glide.with(this).load(customerServiceKey ?: "")
                .into((binding as WebPageBinding).shareIcon)
            (binding as WebPageBinding).shareIcon.setSingleClickListener {
                OnlineCustomerServiceWebViewActivity.Launcher.startActivity(this)
            }


            (binding as WebPageBinding).shareIcon.apply {
                val key1 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val key2 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val touchRootView = this
                // The listener drags shareIcon and consumes its touches; key1 and key2 are passed
                // as the preferences name and position key it uses.
                val listener = DraggableTouchListener(
                    view = touchRootView,
                    context = this@ThirdWebActivity,
                    prefsName = key1,
                    positionKey = key2,
                    consumeEvent = true
                )
                setOnTouchListener(listener)
                // ViewOffsetRestorer is queued on the view with post instead of running at once.
                post(ViewOffsetRestorer(listener))
            }
        }

    }

    /**
     * Loads url and sets the title only when each is non-null, puts CloseWebListener on the title
     * bar's left button, and in immersive mode rewrites the WebView's top constraint.
     */
    override fun refreshContent() {

        url?.let { url ->
            (binding as WebPageBinding).webView.loadUrl(url)
        }
        title?.let { mTitle ->
            (binding as WebPageBinding).titleBar.setBarTitle(mTitle)
        }


        val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val prefix = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val msg = prefix + url
        (binding as WebPageBinding).titleBar.leftClickListener = CloseWebListener(this)
        if (immersive == true) {
            // The cloned set keeps every other constraint of container; only the webView TOP is
            // replaced, with zero margin, before applyTo.
            ConstraintSet().apply {
                clone((binding as WebPageBinding).container)
                // 先清除原有约束
                clear(R.id.webView, ConstraintSet.TOP)
                // 将 webView 的顶部连接到状态栏底部
                connect(R.id.webView, ConstraintSet.TOP, R.id.status_bar, ConstraintSet.BOTTOM, 0)
            }.applyTo((binding as WebPageBinding).container)
        }
    }

}
