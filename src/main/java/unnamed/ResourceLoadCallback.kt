package unnamed

/**
 * The progress dialog's second ad (SuperProcessDialog): once loaded it is ready to stand in when the first ad asks
 * for a retry (RetryCheckTask shows it); its close ends the dialog.
 */
class ResourceLoadCallback(private val viewModel: ResourceViewModel) : AdListenerBase() {
    override fun onAdLoaded() {
        viewModel.isActive = true
    }

    override fun onAdClosed() {
        ResourceViewModel.publishDone(viewModel)
    }
}
