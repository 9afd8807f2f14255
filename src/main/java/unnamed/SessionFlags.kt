package unnamed

/** Flags of the running session. */
object SessionFlags {
    /** The main screen was brought back to the foreground in this session. */
    @JvmField
    var mainShown = false
}
