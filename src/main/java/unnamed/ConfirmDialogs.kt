package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The start copy's confirm gate: listeners run once the user has agreed to the privacy dialogs (the tree's
 * consent flag, [AppInitializer.KEY_AGREED] in CacheStore). Each copy implements one of the three callbacks.
 */
class ConfirmDialogs private constructor() {

    interface ClickListener {
        fun execute() {}
        fun onAction() {}
        fun initialize() {}
    }

    private val waiting = CopyOnWriteArrayList<ClickListener>()

    /** Runs [listener] at once when the user has agreed, else keeps it for [confirm]. */
    fun addClickListener(listener: ClickListener) {
        if (CacheStore.enabledFlag(confirmedKey, false)) notify(listener) else waiting.add(listener)
    }

    /** Records the agreement and runs the waiting listeners. */
    fun confirm() {
        AppInitializer.setAgreed(true)
        for (listener in waiting) {
            waiting.remove(listener)
            notify(listener)
        }
    }

    private fun notify(listener: ClickListener) {
        listener.execute()
        listener.onAction()
        listener.initialize()
    }

    companion object {
        @JvmField
        val instance = ConfirmDialogs()

        @JvmField
        val confirmedKey: String = AppInitializer.KEY_AGREED
    }
}
