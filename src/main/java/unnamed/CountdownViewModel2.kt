/*
 * Process-wide singleton holding one shared countdown timer, its running flag and timeout.
 */
package unnamed

import android.os.CountDownTimer

import androidx.lifecycle.ViewModel

object CountdownViewModel2 : ViewModel() {
    @JvmField
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var running = false
    @JvmField
    var timeoutMillis: Long = 5 * 60 * 1000L  // Initialize to 5 minutes
}
