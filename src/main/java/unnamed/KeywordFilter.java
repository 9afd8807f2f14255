/*
 * Decides whether a piece of text contains any entry from one of two static keyword sets, using
 * plain substring search. matchesShortKeyword tests against shortKeywords and matchesKeyword
 * against keywords. Each one calls initKeywords the first time its own set is still null, and
 * initKeywords rebuilds both sets at once from values produced by StringDecoder2.decode. All three
 * methods time themselves from entry with System.currentTimeMillis and pass the elapsed
 * milliseconds to TimingLogger.log on System.out only when it exceeds a fixed threshold. Callers
 * need no setup call before matching, because initialization happens on first use.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Every member is static, so all callers share one pair of keyword sets and there is no
 * per-instance state.
 */
public class KeywordFilter {
    /**
     * Main keyword set searched by matchesKeyword. It is null until initKeywords runs, and each
     * initKeywords call replaces it with a fresh set rather than clearing it. CopyOnWriteArraySet
     * keeps insertion order and drops duplicates, so repeated decoded values occupy a single slot.
     */
    public static CopyOnWriteArraySet<String> keywords;
    /**
     * Computed once during class initialization by StringDecoder2.decode and fixed from then on,
     * being static final.
     */
    public static final String primaryLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set up the same way as primaryLabel, at class initialization, and it cannot be reassigned.
     */
    public static final String secondaryLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Smaller set searched by matchesShortKeyword. It is filled in the same initKeywords call as
     * keywords, so after initKeywords has run once, both sets are non-null unless something else
     * sets them back to null.
     */
    public static CopyOnWriteArraySet<String> shortKeywords;

    /**
     * Returns true as soon as any element of shortKeywords occurs in str as a substring, and false
     * otherwise. Null or empty input returns false without building the sets. For example, with a
     * keyword "ab", the input "xaby" matches because "xaby".contains("ab") is true, while "a b"
     * does not, since the test is exact and case-sensitive.
     */
    public static boolean matchesShortKeyword(String str) {
        // Start time for the elapsed-time check that runs before each of the three return
        // statements.
        long currentTimeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so this guard also keeps str.contains
        // below from being called on null.
        if (!TextUtils.isEmpty(str)) {
            // Only the short set's null state triggers initialization here, and that call also
            // rebuilds keywords as a side effect.
            if (shortKeywords == null) {
                initKeywords();
            }
            // Checked again after initKeywords so the loop only runs on a set that exists.
            if (shortKeywords != null) {

                // The iterator walks a snapshot in insertion order, so it never throws
                // ConcurrentModificationException, and a concurrent initKeywords swap does not
                // affect this loop. The loop stops at the first hit, so a miss scans every entry.
                for (String keyword : shortKeywords) {
                    // String.contains does an exact, case-sensitive search anywhere in str, so a
                    // keyword also matches inside a longer word.
                    if (str.contains(keyword)) {
                        // Elapsed milliseconds from method entry to the match. With a start of
                        // 1000 and a current time of 1003, this is 3.
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        // Logging happens only when the elapsed time is strictly greater than this
                        // constant, so ordinary calls print nothing.
                        if (currentTimeMillis2 > 1765441367352L) {
                            // Passes the elapsed time, an empty tag and standard output to
                            // TimingLogger. The true result is returned whether or not logging
                            // happened.
                            TimingLogger.log(currentTimeMillis2, "", System.out);
                        }

                        // The first match wins, and the remaining keywords are not examined.
                        return true;
                    }
                }
            }
            // No keyword matched, or the set was still null. The same timing check as the match
            // path runs before returning false.
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            // Uses the same strict greater-than threshold as the match path.
            if (currentTimeMillis3 > 1765441367352L) {
                TimingLogger.log(currentTimeMillis3, "", System.out);
            }

            // False here means non-empty input that contains none of the short keywords.
            return false;
        }
        // Reached only for null or empty input, and initKeywords has not been called on this path.
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        // Same threshold as the other two exits of this method.
        if (currentTimeMillis4 > 1765441367352L) {
            TimingLogger.log(currentTimeMillis4, "", System.out);
        }

        // Empty input never matches, even before the keyword sets exist.
        return false;
    }

    /**
     * Builds both keyword sets from scratch. It assigns each field a new CopyOnWriteArraySet and
     * fills it with decoded strings, so any earlier sets are discarded rather than merged. Both
     * match methods call it on first use, but it is public and may be called directly. Its own
     * running time is compared with a threshold one higher than the one the match methods use.
     */
    public static void initKeywords() {
        long currentTimeMillis = System.currentTimeMillis();
        // shortKeywords is created first and filled with two decode results. If both decode to the
        // same string, the set holds only one entry.
        shortKeywords = new CopyOnWriteArraySet<>();
        shortKeywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        shortKeywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // keywords is assigned only after shortKeywords is complete, so matchesKeyword's null
        // check stays true until this line runs.
        keywords = new CopyOnWriteArraySet<>();
        // Each add stores one decoded value. The set silently ignores duplicates among the decoded
        // values, so its final size can be smaller than the number of add calls.
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Last entry added; the timing below covers every decode and add call above it.
        keywords.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Elapsed time for the whole build, measured after the last add.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // This threshold is one greater than in the two match methods, and the elapsed time must
        // exceed it for anything to be logged.
        if (currentTimeMillis2 > 1765441367353L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }

    }

    /**
     * Same algorithm as matchesShortKeyword, but over the larger keywords set: substring search,
     * with the first hit returning true. Null or empty input returns false without initialization.
     * Because initKeywords fills both sets, calling this method first also prepares shortKeywords.
     */
    public static boolean matchesKeyword(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null and empty strings skip both initialization and search.
        if (!TextUtils.isEmpty(str)) {
            // The null check is on keywords rather than shortKeywords, so this method initializes
            // independently of matchesShortKeyword. Once either method has triggered initKeywords,
            // neither triggers it again unless a field is set back to null.
            if (keywords == null) {
                initKeywords();
            }
            // Guard so the loop never runs on a null set.
            if (keywords != null) {

                // Iterates over a snapshot in insertion order, so a rebuild during the loop leaves
                // this scan on the old set.
                for (String keyword : keywords) {
                    // Exact, case-sensitive substring test. For example, a keyword "cat" matches
                    // "concatenate".
                    if (str.contains(keyword)) {
                        // Elapsed milliseconds from entry to this match.
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        // Logs only when the elapsed time is above the threshold, the same rule as
                        // the other exits.
                        if (currentTimeMillis2 > 1765441367352L) {
                            TimingLogger.log(currentTimeMillis2, "", System.out);
                        }

                        // Stops at the first matching keyword.
                        return true;
                    }
                }
            }
            // Reached after scanning every keyword without a hit.
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1765441367352L) {
                TimingLogger.log(currentTimeMillis3, "", System.out);
            }

            // Non-empty input with no keyword inside it.
            return false;
        }
        // Path for null or empty input; the sets are left as they were.
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1765441367352L) {
            TimingLogger.log(currentTimeMillis4, "", System.out);
        }

        // Empty input is treated as not matching.
        return false;
    }
}
