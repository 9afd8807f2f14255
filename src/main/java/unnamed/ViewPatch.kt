package unnamed

/**
 * Whether the main screen skips its reset of a View field: for the app ids on the list (stripped from the first
 * commit, as DeviceCheckUtilsKt's lists are).
 */
fun isViewPatchDisabled(): Boolean = AppInitializer.getUserId() in listOf<String>()
