package unnamed

import com.caltetia.AiProcessProvider

class AiProcessTask(
    @JvmField val processProvider: AiProcessProvider
) : Runnable {

    override fun run() {
        // Static read whose value is not used
        val defaultFlag = AiProcessProvider.DEFAULT_FLAG
        AdLoader3.loadAndShowBanner(
            adContainer = processProvider,
            placementId = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adLoadListener = ProviderCheckLambda(processProvider),
        )
    }
}
