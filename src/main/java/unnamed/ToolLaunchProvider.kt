/*
 * Answers a boolean status query through a callback and stores the answer in
 * EnvironmentChecker.cachedStatus. After a successful load, it refreshes through EcpmConfigLoader
 * at most once per 15-second window. lastRequestTime sits in the companion object, so every
 * instance shares that window.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvitra.pemgn.network.response.IResponse

@Route(path = "/toollaunch/provider/ToolLaunchService")
class ToolLaunchProvider : ToolProvider {

    override fun init(context: Context?) {
    }

    override fun queryStatus(function: (Boolean) -> Unit) {
        val currentTime = System.currentTimeMillis()
        // Requests again only when the last successful one is older than 15 seconds
        if (currentTime - lastRequestTime > 15000) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            EcpmConfigLoader.getInstance()!!.startAdConfigLoad(object : IResponse<Any?> {
                override fun onFailure(code: String, msg: String) {
                    // A failure reports and caches true but leaves lastRequestTime as it was, so
                    // the next call loads again.
                    function(true)
                    EnvironmentChecker.cachedStatus = true
                }

                override fun onSuccess(response: Any?) {
                    // The cast throws if the response is not a Boolean.
                    val result = response as Boolean
                    lastRequestTime = currentTime
                    EnvironmentChecker.cachedStatus = result
                    function(result)
                }
            })
        } else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            function(EnvironmentChecker.cachedStatus)
        }
    }

    companion object {
        @JvmField
        var lastRequestTime = 0L
    }
}
