/*
 * Sorts JSON objects by the upper-cased first character of one string field, and stores the
 * computed initial back into each object as a side effect of comparing. A first character that
 * matches a pattern is passed to CharArgsTable.lookupArgs instead, and the first entry of its
 * result is used.
 */
package unnamed

import java.util.Comparator

import org.json.JSONObject

// Orders JSON objects by an upper-cased initial derived from one of their fields,
// writing that initial back into each object while comparing.
class JsonFirstLetterComparator<T> : Comparator<T> {
    /**
     * Both arguments must be JSONObject or the cast throws. A missing field, an empty string or an
     * empty lookup result yields "", which compareValues places before any non-empty initial.
     */
    override fun compare(o1: T, o2: T): Int {
        val s1 = (o1 as JSONObject).optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val c1 = s1.toCharArray()
        val s1Ins = if (c1.isNotEmpty()) {
            val i = c1[0].toString()
            if (!i.contains(Regex(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))) {
                // For example, a first character 'b' that fails the pattern stores and returns
                // "B".
                o1.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), c1[0].toString().uppercase())
                c1[0].toString().uppercase()
            }
            else {
                // other characters are replaced by the first entry of their lookup result
                val tc1 = CharArgsTable.lookupArgs(c1[0])
                if (tc1.isNullOrEmpty()) ""
                else {
                    o1.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), tc1[0].toString().uppercase())
                    tc1[0].toString().uppercase()
                }
            }
        } else ""
        // The same derivation and write-back as above, applied to the second object.
        val s2 = (o2 as JSONObject).optString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val c2 = s2.toCharArray()
        val s2Ins = if (c2.isNotEmpty()) {
            val i = c2[0].toString()
            if (!i.contains(Regex(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))) {
                o2.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), c2[0].toString().uppercase())
                c2[0].toString().uppercase()
            }
            else {
                val tc2 = CharArgsTable.lookupArgs(c2[0])
                if (tc2.isNullOrEmpty()) ""
                else {
                    o2.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), tc2[0].toString().uppercase())
                    tc2[0].toString().uppercase()
                }
            }
        } else ""
        return compareValues(s1Ins, s2Ins)
    }
}
