package unnamed

import com.caltetia.AiProcessProvider

/** When the answer page's ad is done: the page, if still open, starts its idle timer again. */
class ProviderCheckLambda(private val provider: AiProcessProvider) : () -> Unit {
    override fun invoke() {
        if (!provider.isFinishing && !provider.isDestroyed) {
            provider.resetIdleTimer()
        }
    }
}
