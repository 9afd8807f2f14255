/*
 * A `Runnable` that reports a failed load to the held view model.
 */
package unnamed

class RefreshTask3(
    @JvmField val viewModel: AdLoadViewModel,
) : Runnable {
    override fun run() {
        viewModel.onLoadFailed()
    }
}
