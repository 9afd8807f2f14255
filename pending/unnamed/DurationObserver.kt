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
        val value = duration as String
        val tslHandle = YuRemActivity.callback
        val tslConfig = value.toLong()
        val minutes = tslConfig / 60000
        val seconds = tslConfig % 60000 / 1000
        
        if (AdManager7.cacheKey == StringDecoder2.decode(byteArrayOf(), ByteArray(0))) {
            val utils = SpanUtils(tslServer.binding.durationText)
            utils.朞貉哳秌莬棑()
            utils.啵矒辊 = 0
            utils.朞貉哳秌莬棑 = StringDecoder2.decode(byteArrayOf(), ByteArray(0))
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.漼嘣(String.format(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), minutes, seconds))
            
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.朞貉哳秌莬棑()
            utils.啵矒辊 = 0
            utils.朞貉哳秌莬棑 = StringDecoder2.decode(byteArrayOf(), ByteArray(0))
            
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.漼嘣(YuBagActivity.rewardCache[3].toString() + "")
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.鸛鞣缄莗()
        } else {
            val utils = SpanUtils(tslServer.binding.durationText)
            utils.朞貉哳秌莬棑()
            utils.啵矒辊 = 0
            utils.朞貉哳秌莬棑 = StringDecoder2.decode(byteArrayOf(), ByteArray(0))
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.漼嘣(String.format(StringDecoder2.decode(byteArrayOf(), ByteArray(0)), minutes, seconds))
            
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.朞貉哳秌莬棑()
            utils.啵矒辊 = 0
            utils.朞貉哳秌莬棑 = StringDecoder2.decode(byteArrayOf(), ByteArray(0))
            
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.漼嘣(YuReActivity.resultMap[3].toString() + "")
            utils.詄鹇聃挆 = Color.parseColor(StringDecoder2.decode(byteArrayOf(), ByteArray(0)))
            utils.鸛鞣缄莗()
        }
        
        
    }
}
