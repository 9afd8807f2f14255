package unnamed

import com.caltetia.AiProcessProvider

/** After the answer page sat idle: counts down on its confirm button, then leaves (a touch cancels it). */
class CountdownStarter(private val provider: AiProcessProvider) : Runnable {
    override fun run() {
        if (provider.isFinishing || provider.isDestroyed || provider.touchActive) return
        provider.retryCount = 4
        provider.hasPendingTap = true
        val task = CountdownTask(provider)
        provider.pendingRunnable = task
        HandlerUtils.post(task)
    }
}
