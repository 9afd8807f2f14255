package unnamed

import com.zenlenor.nlvqx.YuLoActivity

/** The round's reward ad on YuLoActivity; when it ends the reward counts as given and [onCount] starts the last countdown. */
class SplashAdLoadTask(private val activity: YuLoActivity, private val onCount: (Int) -> Unit) : Runnable {
    override fun run() {
        if (activity.isFinishing) {
            return
        }
        activity.loadRewardAd(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
            activity.isRewarded = true
            YuLoActivity.dialogShown = true
            onCount(1)
        }
    }
}
