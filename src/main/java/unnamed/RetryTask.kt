package unnamed

import org.json.JSONObject

/** Asks the chat service again for a text reply (a delayed retry after the SDK failed to start). */
class RetryTask(
    private val service: InquiryServiceImpl,
    private val json: JSONObject,
    private val isStream: Boolean?,
    private val success: (String, String, Boolean) -> Unit
) : Runnable {
    override fun run() {
        service.requestText(json, false, isStream, success)
    }
}
