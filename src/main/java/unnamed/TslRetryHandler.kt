package unnamed

import com.app.ads.TSLUI

class TslRetryHandler(
    private val tslui: TSLUI
) : (Int) -> Unit {
    override fun invoke(retryCount: Int) {
        TimingLogger.log(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                    tslui.prefix +
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                    retryCount,
            null,
            1
        )
    }
}
