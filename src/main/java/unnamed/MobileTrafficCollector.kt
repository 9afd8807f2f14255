package unnamed

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/**
 * Answers a page with the mobile data used between two timestamps (params "startTime" and "endTime", in ms; the
 * end defaults to now): {"code":0,"data":{"rx","tx","total"}} in bytes, or code -1 with the reason.
 */
class MobileTrafficCollector(
    private val params: JSONObject,
    private val handler: CompletionHandler<String?>
) : Runnable {
    override fun run() {
        val result = JSONObject()
        val start = params.optLong("startTime", -1L)
        val end = params.optLong("endTime", System.currentTimeMillis())
        if (start < 0 || end < start) {
            result.put("code", -1).put("msg", "startTime and endTime are required, startTime first")
            handler.complete(result.toString())
            return
        }
        try {
            val manager = AppContextHolder.getContext()
                .getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
            val bucket = manager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, null, start, end)
            val data = JSONObject()
                .put("rx", bucket.rxBytes)
                .put("tx", bucket.txBytes)
                .put("total", bucket.rxBytes + bucket.txBytes)
            result.put("code", 0).put("data", data)
        } catch (e: Exception) {
            // no usage access granted, or no mobile network statistics
            result.put("code", -1).put("msg", e.message ?: e.javaClass.simpleName)
        }
        handler.complete(result.toString())
    }
}
