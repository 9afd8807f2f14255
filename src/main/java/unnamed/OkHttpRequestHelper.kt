package unnamed

import com.velvitra.pemgn.network.response.IResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import java.io.IOException

/** The answered body of a bridge request. */
class ResultData(@JvmField val body: String)

/** The JSON body of a bridge request. */
class HttpRequestCallBack2(@JvmField val params: JSONObject) {
    fun body(): String = params.toString()
}

/** Hands a bridge request's answer (or an empty one when it failed) to the page. */
class CompletionHandlerWrapper(@JvmField val handler: CompletionHandler<Any?>) : (ResultData?) -> Unit {
    override fun invoke(data: ResultData?) {
        handler.complete(data?.body ?: "")
    }
}

/** Posts JSON to a URL with OkHttp; the answer goes to an IResponse (the body) or its failure. */
object OkHttpRequestHelper {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun buildRequest(url: String): String = url

    @JvmStatic
    fun newRequestOne(url: String) = RequestOne(url)

    class RequestOne(@JvmField val url: String) {
        fun post(body: HttpRequestCallBack2, response: IResponse<Any?>) {
            val request = try {
                Request.Builder().url(url).post(body.body().toRequestBody("application/json".toMediaType())).build()
            } catch (e: IllegalArgumentException) {
                response.onFailure("-1", e.message)
                return
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = response.onFailure("-1", e.message)

                override fun onResponse(call: Call, r: Response) {
                    val text = r.body?.string() ?: ""
                    if (r.isSuccessful) response.onSuccess(ResultData(text)) else response.onFailure(r.code.toString(), text)
                }
            })
        }
    }
}
