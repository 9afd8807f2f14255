package unnamed

import android.os.CountDownTimer
import com.app.ads.SLUI

/**
 * The loading page's time limit ([SLUI.maxWaitSeconds]), as [CountdownTimer] is TSLUI's: when the primary ad has not
 * loaded by then, the page shows the secondary ad that loaded (mode 2) or moves on.
 */
class LoadingCountDownTimer(private val owner: SLUI) : CountDownTimer(owner.maxWaitSeconds * 1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (owner.retryCount == 3) {
            TimingLogger.log("${owner.title}: loaded before the time limit", null, 1)
            return
        }
        owner.needWait = true
        if (owner.loadStep == 3) {
            if (owner.mode == 2) {
                if (AdSceneManager.isTypeBOrD(owner.suffix)) {
                    AdSceneManager.addOverlay(owner.container)
                }
                owner.adManager?.startLoad(owner)
            }
        } else {
            owner.openNext()
        }
    }
}
