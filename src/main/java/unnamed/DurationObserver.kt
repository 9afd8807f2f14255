/*
 * Turns each emitted remaining time, a millisecond count in string form, into minutes and seconds
 * and shows them as a multi-colored span in the activity's durationText view. The branch on
 * AdManager7.cacheKey only picks which reward value ends the text: YuBagActivity.rewardCache[3] or
 * YuReActivity.resultMap[3].
 */
package unnamed

import android.graphics.Color
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.zenlenor.nlvqx.YuBagActivity
import com.zenlenor.nlvqx.YuReActivity
import com.zenlenor.nlvqx.YuRemActivity

/**
 * 观察剩余时长并刷新倒计时文本
 */
class DurationObserver(val activity: YuRemActivity) :
    Observer<Any> {
    override fun onChanged(duration: Any) {
        // 格式化倒计时
        val tslServer = activity
        // Any emission that is not a String throws ClassCastException here, and non-numeric text
        // throws NumberFormatException at toLong.
        val value = duration as String
        val tslHandle = YuRemActivity.callback
        val tslConfig = value.toLong()
        // Example: 125000 ms gives 125000 / 60000 = 2 minutes and 125000 % 60000 = 5000, then 5000
        // / 1000 = 5 seconds; integer division drops leftover milliseconds.
        val minutes = tslConfig / 60000
        val seconds = tslConfig % 60000 / 1000
        
        // Both branches build the same four colored segments and differ only in the final value,
        // index 3 of its collection, which needs at least four entries.
        if (AdManager7.cacheKey == StringDecoder2.decode(byteArrayOf(), ByteArray(0))) {
            SpanUtils.with(tslServer.binding.durationText)
                .append(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .append(String.format(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), minutes, seconds))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .append(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .append(YuBagActivity.rewardCache[3].toString() + "")
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .create()
        } else {
            SpanUtils.with(tslServer.binding.durationText)
                .append(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .append(String.format(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), minutes, seconds))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .append(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .append(YuReActivity.resultMap[3].toString() + "")
                .setForegroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0))))
                .create()
        }
        
        
    }
}
