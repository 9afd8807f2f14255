/*
 * Receives ad lifecycle callbacks, writes a log line for each with this instance's scene code, ad
 * id and ad type, and then relays the callback to the listener registered under sceneCode in
 * AdSceneManager.sceneListeners. That map is read again on every event, so a listener added or
 * removed later takes effect at once, and when none is registered the event is only logged. The
 * three callbacks onSuccess, onLoaded and onFailure neither log nor forward.
 */
package unnamed

/**
 * 事件转发器 - 负责将内部 SDK 事件转发给上层
 *
 */
open class AdEventForwarder(
    @JvmField val sceneCode: String,
    @JvmField val adId: String,
    @JvmField val adType: String
) : AdListener5 {

    /**
     * Builds one message of tag, extra, sceneCode, adId and adType, each after a separator from
     * StringDecoder2, and hands it to AdLogger.log with null and 1; a null extra is appended by
     * StringBuilder as the text "null".
     */
    fun logMessage(tag: String, extra: String? = "") {
        val builder = StringBuilder()
        // Writes the decoded prefix together with the event tag into the builder
        TimingLogger.appendDecoded(byteArrayOf(), byteArrayOf(), builder, tag)
        val msg = builder.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(extra)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(sceneCode)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(adId)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(adType).toString()
        AdLogger.log(msg, null, 1)
    }

    /**
     * This and the next two overrides are empty, so the scene listener never receives these events
     * through this forwarder.
     */
    override fun onSuccess(ad: AdSettings2?) {
    }

    override fun onLoaded(ad: LoadError?) {
    }

    override fun onFailure(ad: AdSettings2?) {
    }

    override fun onAdLoaded() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // The ?. call skips forwarding when no listener exists for sceneCode.
        AdSceneManager.sceneListeners[sceneCode]?.onAdLoaded()
    }

    override fun onAdFailed(msg: String?) {
        // The message, possibly null, goes into the log as extra and reaches the listener
        // unchanged.
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), msg)
        AdSceneManager.sceneListeners[sceneCode]?.onAdFailed(msg)

    }

    override fun onAdClicked() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onAdClicked()
    }

    override fun onClicked(error: AdError2) {
        // The error's toString() becomes the log extra, while the same AdError2 object is
        // forwarded.
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), error.toString())
        AdSceneManager.sceneListeners[sceneCode]?.onClicked(error)
    }


    override fun onFinished() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onFinished()
    }

    override fun onShown(error: LoadError) {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // Only onAdFailed and onClicked log details; this LoadError is forwarded without being
        // logged.
        AdSceneManager.sceneListeners[sceneCode]?.onShown(error)
    }

    override fun shouldFallback() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.shouldFallback()

    }

    override fun onSkippedVideo() {

        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onSkippedVideo()
    }


    override fun onAdClosed() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onAdClosed()

    }

    override fun onClosed(error: AdError2) {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onClosed(error)

    }

    override fun onOaidReady() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onOaidReady()

    }

    override fun onOaidSaved() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        AdSceneManager.sceneListeners[sceneCode]?.onOaidSaved()

    }

    override fun onInitDone() {
        logMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // Logging comes before forwarding, so the event is logged even if the listener throws.
        AdSceneManager.sceneListeners[sceneCode]?.onInitDone()
    }
}
