package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/** The launcher shortcuts that the app publishes (dynamic shortcuts through the shortcut manager). */
object AdState {

    /** The object itself, as Kotlin callers reach it (AdState.instance). */
    @JvmStatic
    val instance: AdState get() = this

    /** A shortcut the app has published, by its id. */
    class ShortcutItem(@JvmField val id: String)

    /** Publishes the shortcuts; [enabled] also re-enables pinned copies of them that were disabled. */
    @JvmStatic
    fun updateShortcuts(context: Context, shortcuts: List<ShortcutInfoCompat>, enabled: Boolean) {
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        if (enabled) ShortcutManagerCompat.enableShortcuts(context, shortcuts)
    }

    @JvmStatic
    fun removeShortcuts(context: Context, items: List<ShortcutItem>) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, items.map { it.id })
    }
}
