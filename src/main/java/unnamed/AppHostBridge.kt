package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface AppHostBridge : IProvider {

    fun resolveCode(key: String): Int

    fun initialize(application: Application, appId: String)

    fun setupContext(context: Context)

    fun attachActivity(activity: Activity)

    fun isValidConfig(json: JSONObject): Boolean

    fun isEnabledFor(code: Int): Boolean

    fun onReady(callback: () -> Unit)

    fun getSetting(key: String): String

    fun showSplash(activity: Activity)

    fun requestPermission(activity: Activity, callback: () -> Unit)

    /** Offers the host a page's exit with its extras; true when the host took it over. */
    fun dispatch(extras: JSONObject): Boolean
}
