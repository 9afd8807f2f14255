/*
 * Load callback for the close click: dismisses the dialog, then its spinner.
 */
package unnamed

class CloseDismissAction(private val owner: AdLoadingDialog) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
        owner.loadingDialog?.dismiss()
    }
}
