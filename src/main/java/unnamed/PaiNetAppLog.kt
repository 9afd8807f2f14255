package unnamed

import com.alralin.sdk.ai_common.api.INetAppLog
import com.bytedance.sdk.pai.utils.Logger
import org.json.JSONObject

/** Receives the AI SDK's events and writes them to the log. */
class PaiNetAppLog private constructor() : INetAppLog {
    override fun track(eventName: String, properties: JSONObject?) {
        Logger.log("PaiNetAppLog", "$eventName $properties")
    }

    companion object {
        @JvmStatic
        val instance = PaiNetAppLog()
    }
}
