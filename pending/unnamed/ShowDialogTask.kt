package unnamed

class ShowDialogTask(private val dialog: SplashManager) : Runnable {
    override fun run() {
        if (!LaunchState.shouldSkip()) {
            TaskDispatcher.dispatch(SdkInitTask(dialog))
        }
    }
}
