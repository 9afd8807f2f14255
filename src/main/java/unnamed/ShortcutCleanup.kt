package unnamed

/** Whether the launcher shortcuts are to be cleared after the plaque config fetch (its 5200 switch, see ShortcutUpdater). */
object ShortcutCleanup {
    @JvmStatic
    fun isNeeded(): Boolean = CacheStore.getBoolean(PlaqueManager.maxNumKey, false)
}
