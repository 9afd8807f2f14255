/*
 * Forwards the ad lifecycle callbacks for one SLUI host into that host's fields. Each callback
 * sets a loadStep code: 0 closed, 1 failed, 2 opened, 3 loaded, 4 clicked. Each also logs through
 * TimingLogger or AdLogger. Close, failure and open then return control through
 * SLUI.onSecondaryAdFinished. Failure and load cancel the host's timer first. When AdSceneManager
 * classes the host suffix as type B or D, an overlay goes on the container during a held load and
 * comes off on close or open.
 */
package unnamed

import com.app.ads.SLUI

class AdCallbackHost(@JvmField val host: SLUI) : AdListenerBase() {
    override fun onAdClosed() {
        super.onAdClosed()
        // Clearing hasNetwork undoes the flag set when a held load started another load.
        host.hasNetwork = false
        host.loadStep = 0
        TimingLogger.writeLog(ByteArray(0), ByteArray(0), StringBuilder().append(host.logTag).append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(host.suffix), null, 1)
        val adSceneManager = AdSceneManager
        if (adSceneManager.isTypeBOrD(host.suffix)) {
            adSceneManager.removeOverlay(host.container)
        }
        // State is reset and the overlay removed before the host is told the ad finished, so the
        // host sees the closed state.
        SLUI.onSecondaryAdFinished(host)
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        SLUI.cancelTimer(host)
        host.loadStep = 1
        AdLogger.checkNotNullArgs("${host.logTag}${StringDecoder2.decode(ByteArray(0), ByteArray(0))}${host.suffix}${StringDecoder2.decode(ByteArray(0), ByteArray(0))}${msg}", null, 1)
        SLUI.onSecondaryAdFinished(host)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        SLUI.cancelTimer(host)
        host.loadStep = 3
        TimingLogger.writeLog(ByteArray(0), ByteArray(0), StringBuilder().append(host.logTag).append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(host.suffix), null, 1)
        // With neither paused nor needWait set, a load only records step 3 and logs.
        if (host.paused || host.needWait) {
            if (host.paused) {
                TimingLogger.writeLog(ByteArray(0), ByteArray(0), StringBuilder().append(host.logTag).append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(host.suffix), null, 1)
            }
            if (host.needWait) {
                TimingLogger.writeLog(ByteArray(0), ByteArray(0), StringBuilder().append(host.logTag).append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(host.suffix), null, 1)
            }
            val adSceneManager = AdSceneManager
            if (adSceneManager.isTypeBOrD(host.suffix)) {
                adSceneManager.addOverlay(host.container)
            }
            AdLogger.checkNotNullArgs(StringDecoder2.decode(ByteArray(0), ByteArray(0)), null, 1)
            // hasNetwork is set before startLoad, so the host already sees the flag while loading;
            // a null adManager skips the load.
            host.hasNetwork = true
            host.adManager?.startLoad(host)
        }
    }

    override fun onAdOpened() {
        super.onAdOpened()
        host.loadStep = 2
        val adSceneManager = AdSceneManager
        if (adSceneManager.isTypeBOrD(host.suffix)) {
            adSceneManager.removeOverlay(host.container)
        }
        TimingLogger.writeLog(ByteArray(0), ByteArray(0), StringBuilder().append(host.logTag).append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(host.suffix), null, 1)
        SLUI.onSecondaryAdFinished(host)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        host.loadStep = 4
        TimingLogger.writeLog(ByteArray(0), ByteArray(0), StringBuilder().append(host.logTag).append(StringDecoder2.decode(ByteArray(0), ByteArray(0))).append(host.suffix), null, 1)
    }
}
