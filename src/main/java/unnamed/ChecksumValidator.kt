package unnamed

import android.provider.Settings

/** Puts this install into one of five buckets A..E by a hash of its Android ID (for split event reporting). */
object ChecksumValidator {
    private fun bucket(): Int {
        val id = try {
            Settings.Secure.getString(AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        } ?: ""
        return Math.floorMod(id.hashCode(), 5)
    }

    @JvmStatic
    fun isHashInRangeA(): Boolean = bucket() == 0

    @JvmStatic
    fun isHashInRangeE(): Boolean = bucket() == 4

    /** Whether the app id is on the primary list or the install falls in bucket A. */
    @JvmStatic
    fun isTypeOrHashMatch(): Boolean = matchesPrimaryType() || isHashInRangeA()

    val instance: ChecksumValidator get() = this

    // The id lists of each build type are stripped from the first commit (as DeviceCheckUtilsKt's
    // `listOf<String>()`): the app id is looked up in them as they stand.
    private val primaryChannels = listOf<String>()
    private val secondaryChannels = listOf<String>()
    private val tertiaryChannels = listOf<String>()
    private val extraChannels = listOf<String>()
    private val numericCodes = listOf<String>()

    // The app id the code compares with its lists (DeviceCheckUtilsKt reads it the same way).
    private fun channel(): String = AppInitializer.getUserId() ?: ""

    @JvmStatic
    fun matchesPrimaryType(): Boolean = channel() in primaryChannels

    @JvmStatic
    fun matchesSecondaryType(): Boolean = channel() in secondaryChannels

    @JvmStatic
    fun matchesTertiaryType(): Boolean = channel() in tertiaryChannels

    @JvmStatic
    fun matchesExtraType(): Boolean = channel() in extraChannels

    /** Whether the app id is a numeric code on the listed codes. */
    @JvmStatic
    fun isNumericCodeListed(): Boolean = channel().toIntOrNull() != null && channel() in numericCodes
}
