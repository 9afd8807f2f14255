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

    /** The JSON text AES-encrypted (CBC, PKCS5 padding) with [key] and [iv], in Base64 without line breaks. */
    @JvmStatic
    fun encryptToBase64(json: org.json.JSONObject, key: String, iv: String): String =
        android.util.Base64.encodeToString(encodeToBytes(json.toString(), "UTF-8", key, iv), android.util.Base64.NO_WRAP)

    /** [text] in [charset], AES-encrypted (CBC, PKCS5 padding) with [key] and [iv]. */
    @JvmStatic
    fun encodeToBytes(text: String, charset: String, key: String, iv: String): ByteArray {
        val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(key.toByteArray(), "AES"),
            javax.crypto.spec.IvParameterSpec(iv.toByteArray()))
        return cipher.doFinal(text.toByteArray(charset(charset)))
    }

    /** Whether no mark was stored under the key yet (storeEncodedValue): a one-time step is still due. */
    @JvmStatic
    fun isExpired(key: String): Boolean = !CacheStore.kv.containsKey(key)

    /** Stores the current time under the key as its mark. */
    @JvmStatic
    fun storeEncodedValue(key: String) {
        CacheStore.kv.encode(key, System.currentTimeMillis())
    }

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

fun hideView(view: View?) = DeviceInfoHelper.hideView(view)

fun setViewGone(view: View?) = DeviceInfoHelper.setViewGone(view)

fun setSingleClickListenerQuiet(view: View?, action: () -> Unit) = DeviceInfoHelper.setSingleClickListenerQuiet(view, action)

fun setSingleClickListener(view: View?, action: () -> Unit) = DeviceInfoHelper.setSingleClickListener(view, action)

@JvmName("setSingleClickListenerOn")
fun View.setSingleClickListener(action: () -> Unit) = DeviceInfoHelper.setSingleClickListener(this, action)

@JvmName("setViewGoneOn")
fun View.setViewGone() = DeviceInfoHelper.setViewGone(this)
