/*
 * Countdown callback that writes a decoded prefix and a seconds count into the activity's
 * countdown text. The input is in milliseconds, so 4500 shows as 4 by integer division.
 */
package unnamed

import android.widget.TextView
import com.zenlenor.nlvqx.YuBagActivity

class CountdownTextLambda(
    private val activity: YuBagActivity,
) : Function1<Long, Unit> {
    override fun invoke(secondsLeft: Long) {
        val textView: TextView = (activity.sceneCallbacks as ActivityYubagBinding).countdownText
        val builder = StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(secondsLeft / 1000)
        TimingLogger.setDecodedText(byteArrayOf(), byteArrayOf(), builder, textView)
    }
}
