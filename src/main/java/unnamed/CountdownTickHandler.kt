package unnamed

import com.zenlenor.nlvqx.YuLoActivity

class CountdownTickHandler(
    private val activity: YuLoActivity
) : (Long) -> Unit {
    override fun invoke(millisLeft: Long) {
        val timer = YuLoActivity.closeTimer
        val view = activity.binding.adTitle
        val builder = StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(millisLeft / 1000)
        TimingLogger.setDecodedText(byteArrayOf(), byteArrayOf(), builder, view)
    }
}
