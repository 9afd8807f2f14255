/*
 * Counts down five minutes in one-second ticks, storing the remaining milliseconds in
 * CountDownViewModel on each tick and setting its finished flag when the countdown ends.
 */
package unnamed

import android.os.CountDownTimer
import java.util.Objects

class CooldownTimer : CountDownTimer(300000L, 1000L) {
    override fun onFinish() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.requireNonNull(CountDownViewModel)
        CountDownViewModel.finished = true
    }

    override fun onTick(millisUntilFinished: Long) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        millisUntilFinished / 1000L
        Objects.requireNonNull(CountDownViewModel)
        CountDownViewModel.timeoutMillis = millisUntilFinished
    }
}
