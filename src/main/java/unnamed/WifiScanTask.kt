/*
 * Turns a batch of Wi-Fi scan results into WifiNetwork entries as a Runnable. run first reads the
 * SSID and BSSID of the current connection. For each ScanResult it then records whether it is the
 * connected one, whether it is open, its signal bucket, and whether a saved configuration matches
 * it. The connected entry is also stored on helper.scanTask. The finished list goes out through
 * ScanResultsDispatcher together with helper and callback, and both input lists are only read
 * here.
 */
package unnamed

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

class WifiScanTask(  //Wifi扫描结果列表
    private val scanResults: MutableList<ScanResult>, //引用当前类
    private val helper: WifiTimeTracker, //已保存网络
    private val wifiConfigurations: MutableList<WifiConfiguration>, private val callback: PermissionState
) : Runnable {
    override fun run() {
        //获取WifiManager对象
        val wifiManager =
            AppContextHolder.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        //当前连接的wifiInfo
        val manager =
            AppContextHolder.context.applicationContext.getSystemService(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ) as WifiManager
        //获取当前连接的热点信息
        val ssid: String
        val wifiInfo = manager.connectionInfo
        // The SSID is cleaned with a replace so it can be compared with ScanResult.SSID below;
        // when connectionInfo is null, a fallback value is used instead.
        ssid = if (wifiInfo != null) {
            wifiInfo.ssid
                .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "")
        } else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
        //获取热点mac
        val bssid = wifiManager.connectionInfo.bssid

        //保存所有Wifi扫描结果列表
        val resultList: MutableList<WifiNetwork> =
            ArrayList()
        // An empty scanResults list yields an empty list, which is still dispatched.
        for (scanResult in scanResults) {
            //wifi信息
            val wifiNetwork = WifiNetwork()
            //判断是否是当前wifi
            val connected = scanResult.SSID == ssid
                    && scanResult.BSSID == bssid
            // Both SSID and BSSID must match, so another access point broadcasting the same
            // network name is not marked connected.
            wifiNetwork.connected = connected
            wifiNetwork.ssid = scanResult.SSID
            wifiNetwork.bssid = scanResult.BSSID
            // The open flag derives from these capabilities through helper.parseEncryption, and
            // only the exact result "OPEN" counts as open.
            wifiNetwork.capabilities = scanResult.capabilities
            //解析加密类型
            wifiNetwork.open = helper.parseEncryption(wifiNetwork.capabilities) == "OPEN"
            //强度
            val level = scanResult.level
            // The buckets are (-50, 0] STRONG, (-70, -50] STRONGER and (-80, -70] WEAKER, with
            // everything else WEAK; for example, -65 becomes STRONGER, while -80 falls to WEAK
            // because each lower bound is exclusive, and any positive level also lands in WEAK.
            wifiNetwork.level = level
            //wifi的信号强度
            if (level > -50 && level <= 0) {
                //信号强
                wifiNetwork.details = SignalStrength.STRONG
            } else if (level > -70 && level <= -50) {
                //信号比较强
                wifiNetwork.details = SignalStrength.STRONGER
            } else if (level > -80 && level <= -70) {
                //信号较弱
                wifiNetwork.details = SignalStrength.WEAKER
            } else {
                //信号弱
                wifiNetwork.details = SignalStrength.WEAK
            }

            //判断当前扫描结果wifi是否是已保存的
            val mac = scanResult.BSSID
            val name = scanResult.SSID
            // A result counts as saved when some configuration shares its BSSID or its SSID and
            // also has an equal security type; a name match with a different security type does
            // not count.
            val passwordState = helper.parseEncryption(scanResult.capabilities)
            var islocal = false
            if (wifiConfigurations != null) {
                for (configuration in wifiConfigurations) {
                    val savedMac = configuration.BSSID
                    val savedName = configuration.SSID
                    if (mac == savedMac || name == savedName) {
                        //通过密匙类型判断是否是已保存的wifi
                        //保存后密匙类型的
                        val savedPasswordState = WifiSecurityType.getSecurityType(configuration)
                        if (Equality.isEqual(passwordState, savedPasswordState)) {
                            islocal = true
                            // The first matching configuration ends the search for this result.
                            break
                        }
                    }
                }
            }

            wifiNetwork.saved = islocal
            wifiNetwork.frequency = scanResult.frequency
            resultList.add(wifiNetwork)
            // If several results qualify, helper.scanTask ends up holding the last connected entry
            // in scan order.
            if (wifiNetwork.connected) {
                //当前连接的
                helper.scanTask = wifiNetwork
                "存储当前已连接wifi信息：" + wifiNetwork
            }
        }
        // Dispatch happens once, after the whole list is built, and passes helper and callback
        // along with it.
        HandlerUtils.dispatch(ScanResultsDispatcher(helper, resultList, callback))
    }
}
