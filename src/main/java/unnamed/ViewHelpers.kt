package unnamed

import android.view.View

/** View helpers: show/hide and a click listener that ignores repeat taps within 500 ms. */
object DeviceInfoHelper {
    /** The URL of an API path (the "api.server.url" setting takes the host's place when set). */
    @JvmStatic
    fun formatUserAgent(path: String?): String = DeviceInfoUtil.buildSignedUrl(DeviceInfoUtil.getUserName(), "", path ?: "")

    /** A GET request to [url] (RequestParams2 type 1). */
    @JvmStatic
    fun createTypeOneEntry(url: String?): IdEntry = IdEntry(url).also { it.params.type = 1 }

    /** A POST request to [url]. */
    @JvmStatic
    fun createTypeTwoEntry(url: String?): IdEntry = IdEntry(url)

    /** The device and app fields a request's header carries (a fresh object: callers add to it). */
    @JvmStatic
    fun buildDeviceInfo(context: android.content.Context): org.json.JSONObject = DeviceInfoUtil.getDeviceInfo(context)

    @JvmStatic
    fun showView(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setViewGone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun setSingleClickListener(view: View?, action: () -> Unit) {
        view?.setOnClickListener(DebouncedClickListener(action))
    }

    @JvmStatic
    fun setSingleClickListenerQuiet(view: View?, action: () -> Unit) {
        view?.setOnClickListener(DebouncedClickListener(action))
    }
}

private class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 500) {
            lastClickTime = now
            action()
        }
    }
}

fun showView(view: View?) = DeviceInfoHelper.showView(view)

fun setViewGone(view: View?) = DeviceInfoHelper.setViewGone(view)

fun setSingleClickListenerQuiet(view: View?, action: () -> Unit) = DeviceInfoHelper.setSingleClickListenerQuiet(view, action)

fun setSingleClickListener(view: View?, action: () -> Unit) = DeviceInfoHelper.setSingleClickListener(view, action)

@JvmName("setSingleClickListenerOn")
fun View.setSingleClickListener(action: () -> Unit) = DeviceInfoHelper.setSingleClickListener(this, action)
