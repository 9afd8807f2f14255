/*
 * Fetches two server settings through DeviceInfoHelper entries: a launch switch whose answer goes
 * straight to the caller's IResponse, and an eCPM limit config. On success the limit config is
 * turned into JSON, sent as a SensorsDataAPI event, stored in CacheStore under
 * EcpmLimitConfigLoader.configKey, and then the callback runs. On failure only the callback runs,
 * so the caller continues either way. One shared instance is created lazily through getInstance.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.velvitra.pemgn.network.response.IResponse
import com.fenlaria.mrbng.bean.EcpmLimitConfigBean
import org.json.JSONException
import org.json.JSONObject

class EcpmConfigLoader {
    companion object {
        /** The app server's path of the launch switch (beside the hidden host, see DeviceInfoUtil.buildSignedUrl). */
        const val LAUNCH_STATUS_PATH = "/launch/status"

        @JvmField
        var instance: EcpmConfigLoader? = null

        @JvmStatic
        fun getInstance(): EcpmConfigLoader? {
            // Double-checked creation: the outer elvis skips the lock once the instance exists,
            // and the check inside the class lock keeps two threads from each creating one.
            instance ?: synchronized(EcpmConfigLoader::class.java) {
                instance ?: EcpmConfigLoader().also { instance = it }
            }
            return instance
        }
    }

    /** Asks the app server for the launch switch (ToolLaunchProvider): the answer's data is a boolean. */
    fun startAdConfigLoad(response: IResponse<Any?>) {
        DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(LAUNCH_STATUS_PATH)).request(response)
    }

    fun fetchEcpmLimit(callback: () -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val entry = DeviceInfoHelper.formatUserAgent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()));
        DeviceInfoHelper.createTypeTwoEntry(entry).request(object :
            IResponse<EcpmLimitConfigBean> {
            override fun onSuccess(ecpmLimitConfigBean: EcpmLimitConfigBean?) {
                // Serialized once, so the analytics event and the cache hold the same string.
                val json: String = GsonUtils.toJson3(ecpmLimitConfigBean)
                val decoded =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val configValue = ConfigConstants.configValue
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), decoded)
                    jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
                    SensorsDataAPI.sharedInstance()
                        .track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
                } catch (e: JSONException) {
                    // A JSON error only drops the analytics event; the cache write and callback
                    // below still run.
                    e.printStackTrace()
                }
                CacheStore.encode(EcpmLimitConfigLoader.configKey, json)
                // The callback runs after the cache write, so code it triggers can read the new
                // config from CacheStore.
                callback.invoke()
            }

            override fun onFailure(code: String?, error: String?) {
                // Any earlier cached config stays as it was.
                callback.invoke()
            }
        })
    }
}
