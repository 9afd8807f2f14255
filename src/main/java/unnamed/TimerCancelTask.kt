package unnamed

import android.os.CountDownTimer
import com.zenlenor.nlvqx.YuReActivity

/**
 * Stops the given countdown timer, then asks the activity to load a reward ad, passing a
 * FinishAndOpenRunnable built from the same activity.
 */
class TimerCancelTask(val timer: CountDownTimer, val activity: YuReActivity) :
    Runnable {

    override fun run() {
        timer.cancel()
        activity.loadRewardAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FinishAndOpenRunnable(activity))
    }
}
