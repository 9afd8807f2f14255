/*
 * Runnable that picks a decoded ad name from mode (1, 2 or any other value), then asks the
 * activity to load that reward ad, passing an ImageSwitchTask for the same activity and mode.
 */
package unnamed

import com.zenlenor.nlvqx.YuReActivity

class ModeApplier(
    @JvmField val activity: YuReActivity,
    @JvmField val mode: Int
) : Runnable {

        override fun run() {
            val adName = when (mode) {
                1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            activity.loadRewardAd(adName, ImageSwitchTask(activity, mode))
        }
    }
