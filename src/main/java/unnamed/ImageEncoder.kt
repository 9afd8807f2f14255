/*
 * Reads a code's text from a bitmap by turning each ARGB pixel into one luminance byte and passing
 * that grayscale buffer to YuvConverter, which is asked to try harder only in ORIGINAL mode.
 */
package unnamed

import android.graphics.Bitmap

/** Reads the code in a picture: its text, or null when the picture holds none. */
object ImageEncoder {
    @JvmStatic
    fun encode(bitmap: Bitmap, mode: ImageCompressMode): String? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val luminance = ByteArray(width * height)
        for (i in pixels.indices) {
            val p = pixels[i]
            // Red, green and blue are weighted 299, 587 and 114 out of 1000 and alpha is dropped,
            // so white gives 255.
            luminance[i] = ((((p shr 16) and 0xff) * 299 + ((p shr 8) and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
        }
        val hints = if (mode == ImageCompressMode.ORIGINAL) mapOf(DecodeHintType.TRY_HARDER to true) else null
        return YuvConverter(hints).convert(luminance, width, height)?.text
    }
}
