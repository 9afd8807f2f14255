package unnamed

import android.os.CountDownTimer

/** The shared reward countdown (CountdownViewModel2): counts its time left down each second and marks it run out at the end. */
class CountdownTimerStarter : CountDownTimer(CountdownViewModel2.timeoutMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        CountdownViewModel2.timeoutMillis = millisUntilFinished
    }

    override fun onFinish() {
        CountdownViewModel2.timeoutMillis = 0
        CountdownViewModel2.running = true
    }
}
