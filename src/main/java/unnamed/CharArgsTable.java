/*
 * Looks up a character in the pinyin dictionary by its uppercase hex code and splits a
 * parenthesized entry into its comma-separated arguments, or returns null.
 */
package unnamed;

import java.util.Objects;

public class CharArgsTable {
    public static String[] lookupArgs(char ch) {
        PinyinDictionary dictionary = PinyinDictionary.SingletonHolder.instance;
        Objects.requireNonNull(dictionary);
        // For example '中' (U+4E2D) gives "4E2D"; no zero padding is added.
        String code = Integer.toHexString(ch).toUpperCase();
        ByteMarkerEntry pinyin = dictionary.pinyinTable.lookup(code);
        String value = pinyin != null ? pinyin.value : null;
        // only entries written as "(a,b,...)" carry arguments
        if (value == null || value.equals("(none0)") || !value.startsWith("(") || !value.endsWith(")")) {
            value = null;
        }
        if (value != null) {
            // "(a,b)" yields ["a","b"], while "()" yields one empty string.
            return value.substring(value.indexOf("(") + 1, value.lastIndexOf(")")).split(",");
        } else {
            return null;
        }
    }
}
