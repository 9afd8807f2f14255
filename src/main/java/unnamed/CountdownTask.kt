/*
 * Ticks a countdown on the provider once a second, showing the remaining count on the confirm
 * label and moving on when it runs out.
 */
package unnamed

import com.caltetia.AiProcessProvider

class CountdownTask(private val provider: AiProcessProvider) : Runnable {
    override fun run() {
        if (!provider.isFinishing && !provider.isDestroyed) {
            provider.retryCount--
            if (provider.retryCount <= 0) {
                AiProcessProvider.openNextActivity(provider)
            } else {
                (provider.sceneCallbacks as ActivityBinding).tvConfirm.text = StringDecoder2.decode("", "") + provider.retryCount + StringDecoder2.decode("", "")
                HandlerUtils.postDelayed(this, 1000)
            }
        }
    }

}
