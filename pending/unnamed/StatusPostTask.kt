package unnamed

/**
 * Tracks an event, then posts -1 to [viewModel].
 */
class StatusPostTask(
    @JvmField val viewModel: CountdownViewModel
) : Runnable {

    override fun run() {
        val model = viewModel

        AppUtils.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), )
        model.instance.postValue(-1)
    }
}
