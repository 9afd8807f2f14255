package unnamed

import android.os.CountDownTimer
import com.loading.ui.TSLUI

class CountdownTimer(private val owner: TSLUI) :
    CountDownTimer(10000, 100) {
    override fun onFinish() {

        if (owner.retryCount == 3) {
            LocationHub.w(
                CacheManager.StringDecoder(byteArrayOf(), byteArrayOf()) + owner.title
            )
            return
        }

        owner.finishRequestedFlag = true

        if (owner.stage == 3) {
            LocationHub.w(
                CacheManager.StringDecoder(byteArrayOf(), byteArrayOf()) + owner.prefix
            )
            val adSceneManager = AdSceneManager.instance
            if (owner.loadState == 2) {
                DeviceCodeManager.reportDurationClick(
                    CacheManager.StringDecoder(byteArrayOf(), byteArrayOf())
                )
                if (adSceneManager.isSceneEnabled(owner.scene)) {
                    adSceneManager.registerContainer(owner.container)
                }

                val rewardAd = owner.secondaryLoader
                rewardAd?.loadOnActivity(owner)
            }

        } else {
            owner.dispatchAndFinish()

        }
    }

    override fun onTick(millisUntilFinished: Long) {

        if (!owner.isDestroyed && ++owner.maxRetries > 100) owner.maxRetries = 100
    }
}
