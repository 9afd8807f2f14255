/*
 * Sends a tracking event, then posts -1 to the model's countData; postValue allows run() to
 * execute off the main thread.
 */
package unnamed

/**
 * Tracks an event, then posts -1 to [viewModel].
 */
class StatusPostTask(
    @JvmField val viewModel: NotificationViewModel
) : Runnable {

    override fun run() {
        val model = viewModel

        AppUtils.trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), )
        model.countData.postValue(-1)
    }
}
