package unnamed

import com.zenlenor.nlvqx.YuBagActivity

/** 3 s after YuBagActivity's page switch: the next step (PageSwitchRunnable's "DelayedRetryTask"; that name is the ad pools' task). */
class NextStepTask(private val activity: YuBagActivity, private val step: Int) : Runnable {
    override fun run() {
        activity.showStep(step + 1)
    }
}
