/*
 * Closes the held activity when run, so it can be posted later.
 */
package unnamed

import com.zenlenor.nlvqx.YuYoActivity

class ActivityFinishTask2(
    private val activity: YuYoActivity
) : Runnable {
    override fun run() {
        activity.finish()
    }
}
