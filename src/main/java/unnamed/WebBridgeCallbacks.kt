package unnamed

import com.network.model.CommonData
import com.google.gson.Gson
import com.velvitra.pemgn.network.response.IResponse
import org.json.JSONArray
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/** Hands a pay or order-list result to the page: its code, message and data as JSON. */
class OrderCallback(@JvmField val handler: CompletionHandler<String?>) : (CommonData<*>) -> Unit {
    override fun invoke(result: CommonData<*>) {
        val json = JSONObject()
        json.put("code", result.code)
        json.put("message", result.message)
        val data = result.data
        json.put("data", if (data == null || data is JSONArray || data is JSONObject) data else JSONObject(Gson().toJson(data)))
        handler.complete(json.toString())
    }
}

/** Answers a request's data (or an empty answer on failure) to the page; with no page it only sends. */
class JsCompletionAdapter(@JvmField val handler: CompletionHandler<String?>?) : IResponse<Any?> {
    override fun onSuccess(data: Any?) {
        handler?.complete(if (data == null) "" else Gson().toJson(data))
    }

    override fun onFailure(code: String?, msg: String?) {
        handler?.complete("")
    }
}

/** Tells the page that no map app could take the place search. */
class JsonCompletionCallback(@JvmField val handler: CompletionHandler<String>) : () -> Unit {
    override fun invoke() {
        handler.complete(JSONObject().put("installed", false).toString())
    }
}

/** Answers the page with the result of the WeChat login dialog (agreed or not). */
class DialogResultCallback(@JvmField val handler: CompletionHandler<String?>) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        handler.complete(JSONObject().put("result", agreed).toString())
    }
}

/** Registered while a page waits for the WeChat login: answers it with the signed-in profile. */
class HomeInfoToweb(@JvmField val handler: CompletionHandler<Any?>) : (AppConfig2?) -> Unit {
    override fun invoke(config: AppConfig2?) {
        handler.complete(if (config == null) "" else Gson().toJson(config))
    }
}

/** The one listener for the WeChat login result (a page waiting for it), under the names its callers use. */
object EventDispatcher {
    @JvmField
    val instance = this

    @JvmField
    var listener: ((AppConfig2?) -> Any?)? = null

    @JvmStatic
    fun register(l: (AppConfig2?) -> Any?) {
        listener = l
    }

    fun instance(l: kotlin.jvm.functions.Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        register(l as (AppConfig2?) -> Any?)
    }

    fun pendingKeys(l: kotlin.jvm.functions.Function1<*, *>) = instance(l)

    /** Delivers a login result to the waiting page. */
    @JvmStatic
    fun dispatch(config: AppConfig2?) {
        listener?.invoke(config)
    }
}

/** The pay parameters of the last order sent. */
object PayParamsHolder {
    @JvmField
    var params: com.meldavia.wkdgv.base.services.function.FunctionInnerBuy.PayParams? = null

    @JvmStatic
    fun update(p: com.meldavia.wkdgv.base.services.function.FunctionInnerBuy.PayParams) {
        params = p
    }
}

/** Holds the Alipay withdraw module. */
object ModuleHolder {
    @JvmField
    val instance = this
}
