package unnamed

/** The last step of the launch controller's start: the ad limits are known, the launcher may go on (onLoadingChanged). */
class InvokeTask(private val controller: AdController3) : () -> Unit {
    override fun invoke() {
        controller.onLoadingChanged(false)
    }
}
