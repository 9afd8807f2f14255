/*
 * Builds a JSON object holding the ad type, ads type and event name under decoded keys. It then
 * sends that object as an analytics event through AnalyticsBootstrap's trackEvent2 extension,
 * named by a decoded track name.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

object EventReporter5 {

    @JvmStatic
    fun reportEvent(
        adType: String,
        adsType: String,
        eventName: String
    ) {
        try {
            val eventData = JSONObject()
            eventData.put(
                StringDecoder2.decode(byteArrayOf(),
                    byteArrayOf()), adType)
            eventData.put(
                StringDecoder2.decode(byteArrayOf(),
                    byteArrayOf()), adsType)
            eventData.put(
                StringDecoder2.decode(byteArrayOf(),
                    byteArrayOf()), eventName)
            val debugPrefix = StringDecoder2.decode(byteArrayOf(),
                byteArrayOf())

            val tagName = StringDecoder2.decode(byteArrayOf(),
                byteArrayOf())

            debugPrefix + ":" + eventData

            val trackName = StringDecoder2.decode(byteArrayOf(),
                byteArrayOf())

            with(AnalyticsBootstrap) {
                trackName.trackEvent2(eventData)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
