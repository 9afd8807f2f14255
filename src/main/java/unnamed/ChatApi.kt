/*
 * Declares a chat SDK service that callers look up as an ARouter provider. It covers setup, scene
 * fragments, start with a result listener, and asynchronous and synchronous text requests.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface ChatApi : IProvider {
    fun initSdk(application: Application)
    fun createFragment(activity: Activity, sceneId: String, onDismiss: (() -> Unit)?): Fragment
    fun isSdkInitialized():Boolean
    /**
     * 设置结果回调
     */
    fun startSdk(listener: ((Boolean) -> Unit)?)
    fun isInquiryStarted(): Boolean

    fun requestTextAsync(param: JSONObject, isDebug: Boolean, callback: (String) -> Unit)

    /**
     * Returns a string and also reports through a three-argument callback; isDebug is nullable
     * here, unlike requestTextAsync.
     */
    fun requestText(
        jsonObj: JSONObject,
        force: Boolean,
        isDebug: Boolean?,
        callback: (String, String, Boolean) -> Unit
    ): String


}
