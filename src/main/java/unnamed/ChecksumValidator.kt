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
}
