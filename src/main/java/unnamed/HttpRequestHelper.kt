/*
 * Sends asynchronous GET requests with OkHttp and passes the response body text, or null, to a
 * callback. The shared requestHeaders JSON is attached as one header value. requestHeaders must be
 * set before sendRequest is called. The callback runs on OkHttp's background callback thread, not
 * the caller's thread.
 */
package unnamed

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

object HttpRequestHelper {
    @JvmField
    var requestHeaders: JSONObject? = null
    @JvmField
    val logTag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun sendRequest(url: String, suc: (String?) -> Unit) {
        val requestBuilder = Request.Builder().url(url)
        // The elvis returns only when requestHeaders is null, because addHeader yields a non-null
        // builder. In that case no request is made and suc is never invoked.
        requestHeaders?.let {
            requestBuilder.addHeader(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                it.toString()
            )
        } ?: return

        // Create the HTTP client
        val client = OkHttpClient.Builder().build()

        // Enqueue the HTTP request to be executed asynchronously
        client.newCall(requestBuilder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // message is built but not used
                val tag = logTag
                val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message

                // Network or I/O failures report null, the same result an unsuccessful response
                // gives.
                suc(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a 2xx status with a body passes text on, and the body is read once via
                // string(); a 404, for example, yields null.
                if (response.isSuccessful && response.body != null) {
                    // Read the response body as a string
                    val responseBody = response.body?.string()
                    val tag = logTag
                    val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + responseBody

                    suc(responseBody)
                } else {
                    // Unsuccessful response or missing body
                    val tag = logTag
                    val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + response.message

                    suc(null)
                }
            }
        })
    }
}
