package unnamed

import com.zenlenor.nlvqx.YuBagActivity

/** Countdown tick of YuBagActivity's first page mode: the seconds left in its switch text. */
class TimerTextUpdater(private val activity: YuBagActivity) : (Long) -> Unit {
    override fun invoke(millisLeft: Long) {
        val builder = StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(millisLeft / 1000)
        TimingLogger.setDecodedText(byteArrayOf(), byteArrayOf(), builder, activity.sceneCallbacks.tvBtnType8)
    }
}
