package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** The app's analytics front: events go to the SensorsData client with the registered super property added. */
object AnalyticsBootstrap {
    /** The server's analytics switch, as last received. */
    @JvmField
    var enabled: Boolean = true

    private var configId: String? = null

    /** Adds the ad config id to every later event. */
    @JvmStatic
    fun registerSuperProperty(configId: String?) {
        this.configId = configId
    }

    @JvmStatic
    fun trackEvent2(eventName: String, properties: JSONObject?) {
        val props = if (properties == null) JSONObject() else JSONObject(properties.toString())
        configId?.let { if (!props.has("config_id")) props.put("config_id", it) }
        SensorsDataAPI.sharedInstance().track(eventName, props)
    }

    @JvmName("trackNamedEvent")
    fun String.trackEvent2(properties: JSONObject?) = trackEvent2(this, properties)
}
