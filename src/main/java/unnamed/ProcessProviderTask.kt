/*
 * Runs as a task that asks the given provider to animate its views one after another.
 */
package unnamed

import com.caltetia.G1ProcessProvider

class ProcessProviderTask(
    private val provider: G1ProcessProvider
) : Runnable {

    override fun run() {
        val startIndex = G1ProcessProvider.startIndex

        provider.animateViewsSequentially()
    }
}
