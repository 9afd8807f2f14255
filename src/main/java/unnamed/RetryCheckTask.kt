/*
 * Restarts loading on the top activity through the second disposable while the owner is active;
 * otherwise marks the owner stopped.
 */
package unnamed

class RetryCheckTask(private val owner: ResourceViewModel) : Runnable {
    override fun run() {
        if (owner.isActive) {
            try {
                val activity = ActivityTracker3.getTopActivity()
                owner.secondDisposable?.startLoad(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            owner.isStopped = true
        }
    }
}
