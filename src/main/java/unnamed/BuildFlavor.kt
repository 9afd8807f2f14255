package unnamed

/** The app's build flavour. */
object BuildFlavor {
    private const val FLAVOR = "primary"

    @JvmStatic
    fun isPrimary(): Boolean = FLAVOR == "primary"
}
