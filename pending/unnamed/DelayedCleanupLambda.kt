package unnamed

/**
 * If the holder check passes, cancels and clears the holder's job;
 * otherwise hands a [WxLaunchAction] to [PlaqueConfigCache] with a one-day delay.
 */
object DelayedCleanupLambda : Function0<Unit> {
    
    override fun invoke() {
        AppUtils.validateArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),))
        val owner = LifecycleHolder.instance
        if (LifecycleHolder.isEnabled(owner, StringDecoder2.decode(byteArrayOf(), byteArrayOf(),))) {
            LifecycleHolder.job?.let { SpanUtils2.cancelJob(it) }
            LifecycleHolder.job = null
            return
        }
        PlaqueConfigCache.instance.refreshConfigs(WxLaunchAction(StringDecoder2.decode(byteArrayOf(), byteArrayOf(),)), 86400000L)
    }
}
