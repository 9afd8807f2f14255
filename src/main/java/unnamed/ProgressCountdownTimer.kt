/*
 * Ten-second countdown that drives the dialog's progress bar. Each tick adds one, capped at 100,
 * so a 100 ms interval fills it about when time runs out. On finish it waits until resumed, then
 * dismisses and notifies the listener.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope

class ProgressCountdownTimer(
    private val activity: SuperProcessDialog,
    countDownInterval: Long
) : CountDownTimer(10000L, countDownInterval) {
    override fun onFinish() {
        activity.lifecycleScope.launchWhenResumed {
            activity.cancelTimer()
            activity.dismissAllowingStateLoss()
            activity.listener?.onFinish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (++activity.counter > 100) {
            activity.counter = 100
        }
        activity.binding.adProcess.setProgress(activity.counter)
    }
}
