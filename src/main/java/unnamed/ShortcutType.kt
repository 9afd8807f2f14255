package unnamed

/** The kind of launcher shortcut a ShortcutParcel carries (by name). The first commit names no kinds. */
enum class ShortcutType
