/*
 * Handles a skip click on a countdown by reporting an analytics event, stopping the owner's timer
 * and running its finish callback at once.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 倒计时点击监听器
 *
 * 简要作用：点击时上报事件，然后取消倒计时并直接触发结束回调。
 */
class CountdownClickListener(
    @JvmField val owner: CountdownFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val self = owner
        val skipEventKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val clickType = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        AppUtils.trackEvent(skipEventKey, clickType)
        val timer: CountDownTimer? = self.countDownTimer
        timer?.cancel()
        // onFinish is called by hand so the end-of-countdown logic runs now rather than at expiry;
        // when no timer exists, nothing runs.
        self.countDownTimer?.onFinish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
