package unnamed

/** What YuBagActivity's reward ad opened by OpenBagRunnable runs when it ends: nothing more is shown to follow. */
object RewardScene {
    @JvmField
    val sceneKey = Runnable { }
}
