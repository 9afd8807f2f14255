/*
 * Runs a cleanup task that looks up the view map stored for the activity the manager currently
 * references, and logs any failure through the manager's config logger. The task is wrapped in a
 * CheckTaskHandler, which is exposed as runner.
 */
package unnamed

import java.util.Objects

class ActivityTracker(
    @JvmField val manager: ActivityRefManager
) {
    @JvmField
    val cleanupTask: Runnable = Runnable {
        val targetActivity = manager.getActivityHolder().getActivityRef().get()

        // Nothing runs once the referenced activity is gone.
        if (targetActivity != null) {
            val managerInstance = manager

            val configHolder = managerInstance.config
            try {
                val viewHostMap = managerInstance.viewMap.get(targetActivity)

                if (viewHostMap != null) {
                    val it = viewHostMap.entries.iterator()
                    if (it.hasNext()) {
                        val next = it.next()
                        val host = next.key
                        val invoker = next.value
                        // A present entry always fails here and is reported below
                        Objects.requireNonNull(invoker)
                        throw NullPointerException()
                    }
                }
            } catch (th: Throwable) {
                // Throwables from the map lookup onward are caught and logged here, so they do not
                // reach whatever runs the task.
                configHolder.logger.log(7, "Run task failed", th)
            }
        }
    }

    @JvmField
    var runner = CheckTaskHandler(this.cleanupTask)
}
