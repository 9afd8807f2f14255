/*
 * Counts down a given duration in one-second steps. On each tick it rewrites the activity's
 * timerText as three coloured spans, with the remaining minutes and seconds formatted into the
 * middle span.
 */
package unnamed

import android.graphics.Color
import android.os.CountDownTimer
import com.blankj.utilcode.util.SpanUtils
import com.zenlenor.nlvqx.YuReActivity

class CountdownSpanTimer(private val activity: YuReActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // With 125000 ms left, minutes is 2 and the 5000 ms remainder gives seconds 5, so seconds
        // always stays between 0 and 59.
        val minutes = millisUntilFinished / (60 * 1000)
        val seconds = (millisUntilFinished % (60 * 1000)) / 1000
        activity.binding.apply {
            // Each colour is set right after its text is appended because SpanUtils applies a
            // setting to the most recently appended segment.
            SpanUtils.with(timerText)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
                .append(String.format(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), minutes, seconds))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
                .create()
        }
    }

    override fun onFinish() {}
}
