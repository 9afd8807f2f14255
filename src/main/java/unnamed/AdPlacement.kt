package unnamed

/** Callbacks of the launch's ad placement: sceneCallbacks runs when the ECPM limits have loaded (nothing more to do). */
object AdPlacement {
    @JvmField
    val sceneCallbacks: () -> Unit = {}
}
