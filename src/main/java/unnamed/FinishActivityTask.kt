/*
 * Finishes the given callback activity when run.
 */
package unnamed

import com.launcher.host.CallbackActivity

class FinishActivityTask(
    @JvmField val activity: CallbackActivity
) : Runnable {
    override fun run() {
        activity.finish()
    }
}
