package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/** The app's launcher shortcuts. */
object ShortcutHelper {

    /**
     * Applies the server's shortcut switches to the shortcuts the app has published (the switches are fetched at
     * most every 15 minutes): allowed ones are published again, the others removed.
     */
    @JvmStatic
    fun refreshShortcutsIfNeeded(context: Context) {
        val published = ShortcutManagerCompat.getDynamicShortcuts(context)
        PlaqueManager.fetchConfig(ShortcutUpdater(published, context, true, published.map { AdState.ShortcutItem(it.id) }))
    }
}
