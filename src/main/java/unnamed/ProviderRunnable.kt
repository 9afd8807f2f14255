/*
 * Wraps the provider's sequential view animation as a Runnable, starting it each time run is
 * called.
 */
package unnamed

import com.caltetia.G1ProcessProvider

class ProviderRunnable(val provider: G1ProcessProvider) : Runnable {
    override fun run() {
        provider.animateViewsSequentially()
    }
}
