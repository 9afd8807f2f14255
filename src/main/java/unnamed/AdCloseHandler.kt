package unnamed

/** The full-screen ad of AdLoadViewModel is over (closed or failed): the page gets its end state. */
class AdCloseHandler(private val viewModel: AdLoadViewModel) : AdListenerBase() {
    override fun onAdClosed() {
        viewModel.onLoadFailed()
    }
}
