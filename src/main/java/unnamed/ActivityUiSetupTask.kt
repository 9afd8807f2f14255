package unnamed

import com.zenlenor.nlvqx.YuBagActivity

/** 3 s after YuBagActivity's last step: stops its countdown and runs the closing interstitial (YuBagStartTask). */
class ActivityUiSetupTask(private val activity: YuBagActivity) : Runnable {
    override fun run() {
        activity.countDownTimer?.cancel()
        YuBagStartTask(activity).run()
    }
}
