/*
 * A process-wide singleton holding countdown state: the timer, running, enabled and finished
 * flags, and a 300000 ms (five-minute) timeout.
 */
package unnamed

import android.os.CountDownTimer

import androidx.lifecycle.ViewModel

object CountDownViewModel : ViewModel() {
    var countDownTimer: CountDownTimer? = null
    var isRunning: Boolean = false
    var timeoutMillis: Long = 300000L
    var isEnabled = true
    var finished = false
}
