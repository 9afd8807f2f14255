/*
 * Runnable that stores scan results on the holder, then completes an optional callback with them
 * as JSON.
 */
package unnamed

import com.alibaba.fastjson.JSON

class ScanResultsDispatcher(
    val holder: WifiTimeTracker,
    val results: List<WifiNetwork>,
    val callback: PermissionState?
) : Runnable {
    override fun run() {
        holder.scanResults = results
        if (callback != null) {
            callback.completionHandler.complete(JSON.toJSONString(results))
        }
    }
}
