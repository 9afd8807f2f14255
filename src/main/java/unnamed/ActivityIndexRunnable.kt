/*
 * Hides the round image, then advances the activity to the round after its stored index.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

class ActivityIndexRunnable(private val activity: YuReActivity, private val index: Int) : Runnable {
    override fun run() {
        val instance = YuReActivity.instance
        DeviceInfoHelper.setViewGone(
            (activity.sceneCallbacks as MainActivityBinding).ivYureRound
        )
        try {
            // Exceptions are printed and swallowed, and the image stays hidden.
            activity.advanceRound(index + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
