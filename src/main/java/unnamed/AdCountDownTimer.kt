package unnamed

import android.os.CountDownTimer
import com.zenlenor.nlvqx.YuActivity

/** YuActivity's countdown: the seconds left in each mode's countdown text; when it ends the page closes. */
class AdCountDownTimer(private val activity: YuActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val page = activity.binding as SplashBinding
        for (view in listOf(page.tvAdCountDown, page.tvAdCountDown2, page.tvAdCountDown3, page.tvAdCountDown4)) {
            val builder = StringBuilder().append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(millisUntilFinished / 1000)
            TimingLogger.setDecodedText(byteArrayOf(), byteArrayOf(), builder, view)
        }
    }

    override fun onFinish() {
        activity.finish()
    }
}
