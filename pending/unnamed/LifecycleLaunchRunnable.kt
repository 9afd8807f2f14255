/*
 * When run, starts a reward coroutine for the stored position on the host fragment's lifecycle
 * scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

class LifecycleLaunchRunnable(
    private val host: RandomNumberFragment,
    private val position: Int,
) : Runnable {
    override fun run() {
        host.lifecycleScope.launchWhenResumed(RewardSuspendLambda(position, host, null))
    }
}
