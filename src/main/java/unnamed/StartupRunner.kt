/*
 * Runnable that registers a ConfirmClickAction for the host with ConfirmDialogs, unless
 * SdkBootstrap.shouldSkip returns true.
 */
package unnamed

class StartupRunner(val host: SplashManager) : Runnable {
    override fun run() {
        if (!SdkBootstrap.shouldSkip()) {
            ConfirmDialogs.instance.addClickListener(ConfirmClickAction(host))
        }
    }
}
