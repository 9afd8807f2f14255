/*
 * Cancel callback for the confirm click: hides only the spinner.
 */
package unnamed

class ConfirmHideLoadingAction(private val owner: AdLoadingDialog) : () -> Unit {
    override fun invoke() {
        owner.loadingDialog?.dismiss()
    }
}
