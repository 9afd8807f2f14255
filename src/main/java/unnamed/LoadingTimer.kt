package unnamed

import android.os.CountDownTimer
import com.app.ads.TSLUI

/** The loading page's time limit ([TSLUI.maxRetries] seconds): when the ad has not answered by then, the page ends. */
class LoadingTimer(private val page: TSLUI) : CountDownTimer(page.maxRetries * 1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        page.doTimeout = true
        page.timer = null
        page.dispatchAndFinish()
    }
}
