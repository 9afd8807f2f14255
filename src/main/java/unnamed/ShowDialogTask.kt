/*
 * Unless SdkBootstrap says to skip, registers an SdkInitTask as a ConfirmDialogs click listener.
 */
package unnamed

class ShowDialogTask(private val dialog: SplashManager) : Runnable {
    override fun run() {
        if (!SdkBootstrap.shouldSkip()) {
            ConfirmDialogs.instance.addClickListener(SdkInitTask(dialog))
        }
    }
}
