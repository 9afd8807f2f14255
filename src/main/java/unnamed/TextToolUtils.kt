package unnamed

import android.icu.text.Transliterator

/** Pinyin of Chinese characters (the platform's Han-Latin transliteration). */
object TextToolUtils {
    private val toPinyin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /** The readings of a character, or null when it has none. */
    @JvmStatic
    fun lookupArgs(c: Char): Array<String>? {
        val s = toPinyin.transliterate(c.toString())
        return if (s.isEmpty() || s == c.toString()) null else arrayOf(s)
    }
}
