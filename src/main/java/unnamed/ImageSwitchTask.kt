/*
 * Hides the background and round container views and picks an image for the round view by
 * comparing AdManager7's cache key with two decoded states. It then shows that view and, after
 * 3000 ms, posts an ActivityIndexRunnable with the same index.
 */
package unnamed

import com.emulatconcre.anecdo.R
import com.zenlenor.nlvqx.YuReActivity

class ImageSwitchTask(
    private val activity: YuReActivity,
    private val index: Int
) : Runnable {

    override fun run() {
        val act = YuReActivity.instance

        // Every access asserts that sceneCallbacks is non-null, so this task must run only while
        // it is set.
        DeviceInfoHelper.setViewGone(activity.sceneCallbacks!!.ivYureBg)

        val adManager = AdManager7
        val adState = AdManager7.cacheKey

        DeviceInfoHelper.setViewGone(activity.sceneCallbacks!!.llYureRound)

        val data1 = byteArrayOf()
        val extra1 = byteArrayOf()
        val state1 = StringDecoder2.decode(data1, extra1)

        val data2 = byteArrayOf()
        val extra2 = byteArrayOf()
        val state2 = StringDecoder2.decode(data2, extra2)

        // Both matched states map index 1, 2 and 3 to the same three drawables. With any other
        // index the image stays as it was, and an unmatched key shows tslg.
        when {
            adState == state1 -> {
                when (index) {
                    1 -> activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.spyw)
                    2 -> activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.sprv)
                    3 -> activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.spi4)
                }
            }

            adState == state2 -> {
                when (index) {
                    1 -> activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.spyw)
                    2 -> activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.sprv)
                    3 -> activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.spi4)
                }
            }

            else -> {
                activity.sceneCallbacks!!.ivYureRound!!.setImageResource(R.drawable.tslg)
            }
        }

        DeviceInfoHelper.showView(activity.sceneCallbacks!!.ivYureRound)

        HandlerUtils.postDelayed(ActivityIndexRunnable(activity, index), 3000L)
    }

}
