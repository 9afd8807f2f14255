package unnamed

/** What YuRemActivity's full-screen ad (ActivityRunnable) runs when it ends: nothing more is shown to follow. */
object ShowCallback {
    @JvmField
    val sceneCallbacks = Runnable { }
}
