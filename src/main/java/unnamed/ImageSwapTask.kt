package unnamed

import com.emulatconcre.anecdo.R
import com.zenlenor.nlvqx.YuBagActivity

/** Countdown tick of YuBagActivity's second page mode: the step image swaps each second, the seconds left show below. */
class ImageSwapTask(private val activity: YuBagActivity) : (Long) -> Unit {
    override fun invoke(millisLeft: Long) {
        val seconds = millisLeft / 1000
        activity.sceneCallbacks.ivBg2.setImageResource(if (seconds % 2 == 0L) R.drawable.ts8_ else R.drawable.tsww)
        DeviceInfoHelper.showView(activity.sceneCallbacks.ivBg2)
        val builder = StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(seconds)
        TimingLogger.setDecodedText(byteArrayOf(), byteArrayOf(), builder, activity.sceneCallbacks.tvBtnType7)
    }
}
