/*
 * Cancel callback for the close click: hides only the spinner.
 */
package unnamed

class CloseHideLoadingAction(private val owner: AdLoadingDialog) : () -> Unit {
    override fun invoke() {
        owner.loadingDialog?.dismiss()
    }
}
