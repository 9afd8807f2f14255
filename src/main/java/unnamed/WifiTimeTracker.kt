/*
 * Tracks how long the device has had a connected network and how long that network was Wi‑Fi, and
 * saves both totals as a JSON record in shared preferences. Each run() reads the record, adds the
 * time elapsed since the last tick, writes it back and schedules itself again on the main looper.
 * scanWifi either answers from the cached scanResults or starts a new scan through a ReceiverTimer
 * and WifiEnableTask.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON

class WifiTimeTracker : Runnable {
    var scanTask: WifiNetwork? = null
    val handler = lazy {
        Handler(Looper.getMainLooper())
    }
    var scanResults: List<WifiNetwork> = ArrayList()

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiTimeTracker()
        }
    }

    init {
        ReceiverTimer.debugConfig = DebugConfig.instance
    }

    override fun run() {
        val context = AppContextHolder.getContext()
        val preferenceHelper = PreferencesHelper.instance(context)
        val json = preferenceHelper.preferences?.getString("WIFI_MANAGEMENT_WIFI_USER_TIME", null)

        // When nothing is stored or parsing gives null, a new record starts with both start times
        // at -1, meaning no tick has been counted yet, and both totals at zero.
        val wifiUserTime = JSON.parseObject(json, WifiUsageRecord::class.java) ?: WifiUsageRecord().apply {
            wifiStartTime = -1
            wifiTotalTime = 0
            connectStartTime = -1
            connectTotalTime = 0
        }

        val currentTime = System.currentTimeMillis()

        val activeNetworkInfo = ActiveNetworkProvider.activeNetworkInfo()

        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        if (isConnected) {
            // On the first connected tick only the start time is set, so nothing is added to the
            // total.
            if (wifiUserTime.connectStartTime == -1L) {
                wifiUserTime.connectStartTime = currentTime
            }

            // For example, a stored start of 1000, a current time of 11000 and a total of 5000
            // give a total of 15000.
            wifiUserTime.connectTotalTime = ((currentTime - wifiUserTime.connectStartTime)
                    + wifiUserTime.connectTotalTime)

            // A clock set backwards makes the difference negative, so the total is held at zero.
            if (wifiUserTime.connectTotalTime < 0) {
                wifiUserTime.connectTotalTime = 0
            }

            wifiUserTime.connectStartTime = currentTime
        }

        val systemService: ConnectivityManager? = AppContextHolder.getContext()
                .getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as ConnectivityManager?

        var activeNetworkInfo1 = systemService?.activeNetworkInfo

        var isWifi = false

        if (activeNetworkInfo1 != null) {
            isWifi = activeNetworkInfo1.type == ConnectivityManager.TYPE_WIFI
        }

        // Wi‑Fi time uses the same add-then-advance steps as connection time, counting only ticks
        // where the active network's type is TYPE_WIFI.
        if (isWifi) {
            if (wifiUserTime.wifiStartTime == -1L) {
                wifiUserTime.wifiStartTime = currentTime
            }

            wifiUserTime.wifiTotalTime = ((currentTime - wifiUserTime.wifiStartTime)
                    + wifiUserTime.wifiTotalTime)

            if (wifiUserTime.wifiTotalTime < 0) {
                wifiUserTime.wifiTotalTime = 0
            }

            wifiUserTime.wifiStartTime = currentTime
        }

        val editorHelper = PreferencesHelper.instance(AppContextHolder.getContext())

        val jsonText = JSON.toJSONString(wifiUserTime)

        editorHelper
                .editor
                ?.putString("WIFI_MANAGEMENT_WIFI_USER_TIME", jsonText)

        // The value is put first and then committed, which writes it synchronously.
        editorHelper
                .editor
                ?.commit()

        // Reposts itself every 10 seconds, so a single initial post keeps the tracking loop
        // running.
        handler.value.postDelayed(this, 10000)
    }

    fun scanWifi(scanCallBack: PermissionState?) {
        val currentTime = System.currentTimeMillis()
        // Scans requested within a second of the previous one reuse the last results
        val shouldIgnore = currentTime - Equality.lastScanTime <= 1000
        // This is updated even when the scan is skipped, so calls less than a second apart keep
        // getting the cached results.
        Equality.lastScanTime = currentTime

        if (shouldIgnore) {
            scanCallBack?.onResult(scanResults)
            return
        }

        val context = AppContextHolder.getContext()
        val receiverTimer = ReceiverTimer(context)

        // The listener is attached before the enable task is posted, so results from this scan
        // reach the caller's callback.
        receiverTimer.scanCallback = WifiScanListener(this, scanCallBack)

        val enableTask = WifiEnableTask(receiverTimer)
        HandlerUtils.post(enableTask)
    }

    fun parseEncryption(capabilities: String?): String {
        // Later matches take precedence over earlier ones
        var encryption = "OPEN"
        if (capabilities != null) {
            if (capabilities.contains("")) {
                encryption = ""
            }
            if (capabilities.contains("")) {
                encryption = ""
            }
            if (capabilities.contains("")) {
                encryption = ""
            }
        }
        return encryption
    }
}
