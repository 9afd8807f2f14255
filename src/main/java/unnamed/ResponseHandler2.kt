/*
 * Reports the outcome of a network request to a callback as a StatusResult, with code 0 on success
 * and -2 on failure. Both paths build a message in a StringBuilder that ends with the suffix given
 * at construction, then finish it through TimingLogger.
 */
package unnamed

import com.velvitra.pemgn.network.response.IResponse

class ResponseHandler2(
    @JvmField val callback: (StatusResult) -> Unit,
    @JvmField val suffix: String
) : IResponse<Any> {

    /**
     * The payload t is ignored, so only the suffix varies the success message.
     */
    override fun onSuccess(t: Any?) {
        val prefix = ConfigConstants.configValue
        StringDecoder2.decode(ByteArray(0), ByteArray(0))
        val builder = StringBuilder()
            .append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(suffix)
        val msg = TimingLogger.finishDecoded(ByteArray(0), ByteArray(0), builder)
        callback(StatusResult(0, msg))
    }

    override fun onFailure(code: String?, msg: String) {
        val prefix = ConfigConstants.configValue
        StringDecoder2.decode(ByteArray(0), ByteArray(0))
        val builder = StringBuilder()
        // The failure msg goes into the builder before the suffix is appended.
        TimingLogger.appendDecoded(ByteArray(0), ByteArray(0), builder, msg)
        val fullBuilder = builder.append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(suffix)
        val fullMsg = TimingLogger.finishDecoded(ByteArray(0), ByteArray(0), fullBuilder)
        callback(StatusResult(-2, fullMsg))
    }
}
