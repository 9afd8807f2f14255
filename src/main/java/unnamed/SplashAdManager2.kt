package unnamed

/**
 * Holds the delayed task of the idle (hot-splash) ad. A touch or click calls [reset], which takes the task off the main
 * handler so that it does not fire while the user is active; the ad flow that schedules it sets [pendingTask].
 */
object SplashAdManager2 {
    @JvmField
    var pendingTask: Runnable? = null

    val adRunnable: Runnable?
        get() = pendingTask

    val instance: SplashAdManager2
        get() = this

    @JvmStatic
    fun reset() {
        HandlerUtils.removeCallbacks(pendingTask)
    }

    fun ACClear() = reset()
}
