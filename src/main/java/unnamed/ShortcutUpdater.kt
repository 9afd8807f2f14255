/*
 * When a plaque operation completes, this builds a list of shortcuts to publish from the supplied
 * ones, chosen by a stored boolean and by PlaqueManager flags. It publishes that list through
 * AdState, then removes any existing item whose id is absent from it.
 */
package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import java.util.ArrayList

class ShortcutUpdater(
    val shortcuts: List<ShortcutInfoCompat>,
    val context: Context,
    val enabled: Boolean,
    val items: List<AdState.ShortcutItem>
) : PlaqueManager.PlaqueCallback {
    override fun onComplete() {
        val shortcutsToAdd = ArrayList<ShortcutInfoCompat>()
        val shortcutsToRemove = ArrayList<AdState.ShortcutItem>()
        val config = PlaqueManager

        // When the stored flag is true, only shortcuts whose id equals one decoded string are
        // added.
        if (CacheStore.getBoolean(PlaqueManager.maxNumKey, false)) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            shortcutsToAdd.addAll(shortcuts.filter {
                it.id == StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            })
        }

        // If any of the four flags holds, every shortcut whose id differs from a decoded string is
        // added. This can run together with the branch above, appending to the same list.
        if (config.isFlagB() || config.isFlagC() || config.isNightFlag() || config.isEnabled()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            shortcutsToAdd.addAll(shortcuts.filter {
                it.id != StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            })
        }

        // Publishing is skipped when no shortcut was added, but removal still runs, and then every
        // item counts as unmatched.
        if (shortcutsToAdd.isNotEmpty()) {
            AdState.updateShortcuts(context, shortcutsToAdd, this.enabled)
        }

        // Items without a matching shortcut in the new set are removed
        items.filterTo(shortcutsToRemove) { item ->
            shortcutsToAdd.none { it.id == item.id }
        }

        if (shortcutsToRemove.isNotEmpty()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + shortcutsToRemove.size
            AdState.removeShortcuts(context, shortcutsToRemove)
        }
    }
}
