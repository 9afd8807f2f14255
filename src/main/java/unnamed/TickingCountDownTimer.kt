/*
 * Counts down the given duration, passing the remaining milliseconds to a callback once per second
 * and doing nothing when it finishes.
 */
package unnamed

import android.os.CountDownTimer

class TickingCountDownTimer(
    val onTickCallback: (Long) -> Unit,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        onTickCallback(millisUntilFinished)
    }

    override fun onFinish() {}
}
