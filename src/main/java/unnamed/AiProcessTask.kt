/*
 * Runnable that, when run, asks AdLoader3 to load and show a banner on the held provider, with a
 * ProviderCheckLambda as close callback.
 */
package unnamed

import com.caltetia.AiProcessProvider

class AiProcessTask(
    @JvmField val processProvider: AiProcessProvider
) : Runnable {

    override fun run() {
        // Static read whose value is not used
        val defaultFlag = AiProcessProvider.DEFAULT_FLAG
        AdLoader3.loadAndShowBanner(
            activity = processProvider,
            adPosId = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            onClosed = ProviderCheckLambda(processProvider),
        )
    }
}
