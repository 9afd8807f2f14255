/*
 * Runs a 10-second countdown with 100 ms ticks for a TSLUI screen. On expiry it picks the next
 * step from the owner's retry, stage and load-state fields.
 */
package unnamed

import android.os.CountDownTimer
import com.app.ads.TSLUI

class CountdownTimer(private val owner: TSLUI) :
    CountDownTimer(10000, 100) {
    override fun onFinish() {

        // At exactly three retries it only logs and returns, and finishRequested stays unset.
        if (owner.retryCount == 3) {
            TimingLogger.log(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + owner.title
            )
            return
        }

        owner.finishRequested = true

        if (owner.stage == 3) {
            TimingLogger.log(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + owner.prefix
            )
            val adSceneManager = AdSceneManager
            if (owner.loadState == 2) {
                TimingLogger.log(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                if (adSceneManager.isTypeBOrD(owner.suffix)) {
                    adSceneManager.addOverlay(owner.getContainer())
                }

                val rewardAd = owner.secondaryLoader
                rewardAd?.startLoad(owner)
            }

        } else {
            owner.dispatchAndFinish()

        }
    }

    override fun onTick(millisUntilFinished: Long) {

        // About 100 ticks fit in 10 s at 100 ms, which matches the cap of 100; ticks after the
        // owner is destroyed leave the counter unchanged.
        if (!owner.isDestroyed && ++owner.maxRetries > 100) owner.maxRetries = 100
    }
}
