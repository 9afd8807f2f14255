package unnamed

/** What YuBagActivity's step reward ad (ShowDialogTask2) runs when it ends: nothing more, the step's own timers go on. */
object DialogActions {
    @JvmField
    val dismissAction = Runnable { }
}
