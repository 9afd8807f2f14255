/*
 * Responds to ad lifecycle callbacks for a YuViActivity, and each override calls the base handler
 * first. A failure, a close or a dismissal leads to the activity's openMainActivity. A load or a
 * click keeps the activity where it is.
 */
package unnamed

import com.zenlenor.nlvqx.YuViActivity

/**
 * 广告监听器 - 处理广告的生命周期回调
 */
class YuViAdListener(
    val activity: YuViActivity
) : AdListenerBase() {

    /**
     * Loading alone does not navigate; in this class the main screen opens only from onAdFailed,
     * onAdClosed or onAdDismissed.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.adUnitIdSecond + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    
    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 广告加载失败，直接跳转主页面
        activity.adUnitIdSecond + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.openMainActivity()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.adUnitIdSecond + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.openMainActivity()
    }


    /**
     * Dismissal is handled like closing, so either callback moves the activity on to the main
     * screen.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.adUnitIdSecond + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.openMainActivity()
    }

    /**
     * A click does not navigate; the activity stays until a close, dismiss or failure callback
     * arrives.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.adUnitIdSecond + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
