/*
 * Builds a locale from decoded language and country strings when the object is first accessed,
 * then configures a number format for it; a directory filter is created separately on first read.
 */
package unnamed

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object CpuCoreFinder {
    /**
     * Built with no locking, so its first read should happen on one thread.
     */
    val cpuDirFilter by lazy(LazyThreadSafetyMode.NONE) {
        CpuDirFilter()
    }
    val locale: Locale

    init {
        // Decoded values are not kept
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        arrayListOf<String>()
        locale = Locale(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val numbers = NumberFormat.getNumberInstance(locale)
        // Throws ClassCastException if the locale's number format is not a DecimalFormat.
        numbers as DecimalFormat
        numbers.applyPattern(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
