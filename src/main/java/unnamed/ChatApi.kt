package unnamed

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface ChatApi : IProvider {
    fun initialize(application: Application)
    fun createFragment(activity: Activity, sceneId: String, onDismiss: (() -> Unit)?): Fragment
    fun isReady():Boolean
    /**
     * 设置结果回调
     */
    fun setOnResultListener(listener: ((Boolean) -> Unit)?)
    fun isAvailable(): Boolean

    fun sendReport(param: JSONObject, isDebug: Boolean, callback: (String) -> Unit)

    fun encryptData(
        jsonObj: JSONObject,
        force: Boolean,
        isDebug: Boolean?,
        callback: (String, String, Boolean) -> Unit
    ): String


}
