package unnamed

import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/** A web page's sensor request: the JSON answered to it, its bridge callback and the event name it listens under. */
class SensorRequest(
    @JvmField val data: JSONObject,
    @JvmField val handler: CompletionHandler<String>,
    @JvmField val eventName: String
) : SensorRelay.SensorCallback
