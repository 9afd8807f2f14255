/*
 * Reacts to one ad's lifecycle events by writing into the shared TSLUI object: each callback sets
 * a numeric stage (0 closed, 1 failed, 2 shown, 3 loaded, 4 clicked) and logs through
 * TimingLogger. For suffixes that AdSceneManager.isTypeBOrD accepts, a load that is wanted adds
 * the ad's container as an overlay, and show or close removes it. Load and failure cancel the
 * TSLUI timer first. Close, failure and show end with TSLUI.validateState so the owner re-checks
 * the new state.
 */
package unnamed

import com.app.ads.TSLUI

/**
 * Keeps no state of its own; every callback reads and writes the TSLUI passed in.
 */
class AdCallback(private val ad: TSLUI): AdListenerBase() {

    override fun onAdClosed() { // 广告关闭后
        super.onAdClosed()
        // Closing disables the ad and resets stage to 0, so only a later wanted load sets
        // adEnabled back to true.
        ad.adEnabled = false
        ad.stage = 0
        TimingLogger.logAppended(byteArrayOf(), byteArrayOf(), StringBuilder().append(ad.prefix).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(ad.suffix))
        val manager = AdSceneManager
        if(manager.isTypeBOrD(ad.suffix)) {
            manager.removeOverlay(ad.getContainer())
        }
        TSLUI.validateState(ad)
    }

    override fun onAdFailed(msg: String?) { // 广告加载失败
        super.onAdFailed(msg)
        TSLUI.cancelTimer(ad)
        ad.stage = 1
        // msg may be null, and string concatenation then appends the text null.
        TimingLogger.log(ad.prefix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + ad.suffix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + msg)
        TSLUI.validateState(ad)
    }

    override fun onAdLoaded() { // 广告加载完成
        super.onAdLoaded()
        TSLUI.cancelTimer(ad)
        ad.stage = 3
        TimingLogger.log(ad.prefix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + ad.suffix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        TimingLogger.log(ad.prefix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + ad.pendingFlag + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + ad.finishRequested)
        // If neither flag is set, the ad stays loaded at stage 3 but is not enabled, gets no
        // overlay and starts no secondary load; if both are set, both log lines are written.
        if( ad.pendingFlag || ad.finishRequested) {
            if( ad.pendingFlag) {
                TimingLogger.logAppended(byteArrayOf(), byteArrayOf(), StringBuilder().append(ad.prefix).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(ad.suffix))
            }
            if( ad.finishRequested) {
                TimingLogger.logAppended(byteArrayOf(), byteArrayOf(), StringBuilder().append(ad.prefix).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(ad.suffix))
            }

            val manager = AdSceneManager
            if(manager.isTypeBOrD(ad.suffix)) {
                manager.addOverlay(ad.getContainer())
            }

            TimingLogger.log(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            ad.adEnabled = true
            // secondaryLoader is optional; when it is null the ad is still enabled but nothing
            // more is loaded.
            ad.secondaryLoader?.startLoad(ad)
        }
    }

    override fun onAdShow() { // 广告开始播放
        super.onAdShow()
        ad.stage = 2
        val manager = AdSceneManager
        if(manager.isTypeBOrD(ad.suffix)) {
            manager.removeOverlay(ad.getContainer())
        }

        TimingLogger.logAppended(byteArrayOf(), byteArrayOf(), StringBuilder().append(ad.prefix).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(ad.suffix))
        TSLUI.validateState(ad)
    }

    override fun onAdClicked() { // 广告被点击
        super.onAdClicked()
        ad.stage = 4
        TimingLogger.log(ad.prefix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + ad.suffix + StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        TimingLogger.logAppended(byteArrayOf(), byteArrayOf(), StringBuilder().append(ad.prefix).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(ad.suffix))
        // Each click replaces adLoadOpen's listener with a new DialogDismissClickListener bound to
        // this ad.
        ad.binding.adLoadOpen.setOnClickListener(DialogDismissClickListener(ad))
    }

}
